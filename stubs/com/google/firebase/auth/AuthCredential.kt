package com.google.firebase.auth

/** Stand-in for Firebase Auth's credentials: what a sign-in or account link is made with. */
abstract class AuthCredential internal constructor(val provider: String)

class EmailAuthCredential internal constructor(val email: String, val password: String) : AuthCredential("password")

/** The stand-in takes the Google account's e-mail as its id token. */
class GoogleAuthCredential internal constructor(val idToken: String?, val accessToken: String?) : AuthCredential("google.com")

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = EmailAuthCredential(email, password)
}

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = GoogleAuthCredential(idToken, accessToken)
}
