/* Stand-in for Firebase Authentication's email credentials (see FirebaseAuth.kt). */
package com.google.firebase.auth

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String) = AuthCredential(email, password)
}

class AuthCredential internal constructor(internal val email: String, internal val password: String)
