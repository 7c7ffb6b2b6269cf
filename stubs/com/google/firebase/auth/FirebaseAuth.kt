/*
 * Stand-in for Firebase Authentication, a sign-in service that is not served here. It keeps the
 * accounts in memory, in this process only, with only the members that the app calls. It refuses
 * what the real service refuses: a malformed email, an email already in use, a password under 6
 * characters, an unknown email, a wrong password. No mail is sent: a verification mail counts as
 * followed once sent. Results are play-services Tasks, completed when the operation has finished.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {
    internal class Account(val uid: String, val email: String, var password: String) {
        var emailVerified = false
    }

    private val accounts = HashMap<String, Account>()

    var currentUser: FirebaseUser? = null
        private set

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        checkEmail(email)?.let { return Tasks.forException(it) }
        if (accounts.containsKey(email.lowercase())) {
            return Tasks.forException(Exception("The email address is already in use by another account."))
        }
        checkPassword(password)?.let { return Tasks.forException(it) }
        val uid = UUID.randomUUID().toString().replace("-", "").take(28)
        val account = Account(uid, email, password)
        accounts[email.lowercase()] = account
        return signIn(account)
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val account = findAccount(email)
        return when {
            account == null -> Tasks.forException(unknownEmail(email))
            account.password != password -> Tasks.forException(Exception("The password is invalid."))
            else -> signIn(account)
        }
    }

    fun sendPasswordResetEmail(email: String): Task<Void> =
        if (findAccount(email) == null) Tasks.forException(unknownEmail(email)) else Tasks.forResult(null)

    fun signOut() {
        currentUser = null
    }

    internal fun findAccount(email: String): Account? = accounts[email.lowercase()]

    private fun signIn(account: Account): Task<AuthResult> {
        currentUser = FirebaseUser(account)
        return Tasks.forResult(AuthResult())
    }

    private fun unknownEmail(email: String) =
        checkEmail(email) ?: Exception("There is no user record corresponding to this identifier.")

    companion object {
        private var instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance

        internal fun checkEmail(email: String): Exception? =
            if (Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) null
            else Exception("The email address is badly formatted.")

        internal fun checkPassword(password: String): Exception? =
            if (password.length >= 6) null
            else Exception("The given password is invalid. Password should be at least 6 characters")
    }
}

/** What a successful sign-in or sign-up completes with; the app reads nothing from it. */
class AuthResult internal constructor()
