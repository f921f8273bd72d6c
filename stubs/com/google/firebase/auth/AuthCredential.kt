package com.google.firebase.auth

/** Stand-in for Firebase Auth's credentials: what a sign-in or account link is made with. */
abstract class AuthCredential internal constructor(val provider: String)

class EmailAuthCredential internal constructor(val email: String, val password: String) : AuthCredential("password")

/**
 * The stand-in reads the Google account's e-mail from its id token: the "email" of the token's
 * payload (the Google sign-in stand-in's unsigned JWT), or the token itself when it is no JWT.
 */
class GoogleAuthCredential internal constructor(val idToken: String?) : AuthCredential("google.com") {
    internal val email: String
        get() {
            val token = idToken ?: return ""
            val payload = token.split('.').getOrNull(1) ?: return token
            return runCatching {
                org.json.JSONObject(String(android.util.Base64.decode(payload, android.util.Base64.URL_SAFE))).optString("email", token)
            }.getOrDefault(token)
        }
}

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = EmailAuthCredential(email, password)
}

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = GoogleAuthCredential(idToken)
}
