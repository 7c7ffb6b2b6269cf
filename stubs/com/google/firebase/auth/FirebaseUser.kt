/*
 * Stand-in for Firebase Authentication's signed-in user (see FirebaseAuth.kt): a view of one
 * in-memory account. isEmailVerified is the state at sign-in and is brought up to date by reload(),
 * as the real one is, when its Task completes: on the main looper, not before reload() returns.
 */
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(private val account: FirebaseAuth.Account) {
    val uid: String get() = account.uid
    val email: String? get() = account.email

    var isEmailVerified = account.emailVerified
        private set

    fun sendEmailVerification(): Task<Void> {
        account.emailVerified = true
        return Tasks.forResult(null)
    }

    fun reload(): Task<Void> {
        val reloaded = TaskCompletionSource<Void>()
        Handler(Looper.getMainLooper()).post {
            isEmailVerified = account.emailVerified
            reloaded.setResult(null)
        }
        return reloaded.task
    }

    fun reauthenticate(credential: AuthCredential): Task<Void> =
        if (credential.email.equals(account.email, ignoreCase = true) && credential.password == account.password) {
            Tasks.forResult(null)
        } else {
            Tasks.forException(Exception("The supplied credentials do not correspond to this user."))
        }

    fun updatePassword(password: String): Task<Void> {
        FirebaseAuth.checkPassword(password)?.let { return Tasks.forException(it) }
        account.password = password
        return Tasks.forResult(null)
    }
}
