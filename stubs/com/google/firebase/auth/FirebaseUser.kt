/*
 * Stand-in for Firebase Authentication's signed-in user (see FirebaseAuth.kt): a view of one
 * in-memory account. isEmailVerified is the state at sign-in and is brought up to date by reload().
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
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
        isEmailVerified = account.emailVerified
        return Tasks.forResult(null)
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
