// Stand-in for the Google sign-in client of play-services-auth
// (com.google.android.gms.auth.api.signin): there is no Google account service here. The accounts
// are the device's local accounts of type "com.google" (AccountManager): the sign-in intent
// carries the first of them, and the result intent that comes back with it gives that account, with
// an unsigned ID token (a JWT whose payload holds sub, email and name). Without a local account, or
// without the account in the result, sign-in fails as cancelled (ApiException, status 12501).
package com.google.android.gms.auth.api.signin

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.util.Base64
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

object GoogleSignIn {
    internal const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    internal const val EXTRA_EMAIL = "googleSignInAccount.email"
    internal const val EXTRA_AUDIENCE = "googleSignInAccount.audience"
    private const val SIGN_IN_CANCELLED = 12501

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context.applicationContext, options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(EXTRA_EMAIL)
            ?: return Tasks.forException(ApiException(Status(SIGN_IN_CANCELLED)))
        return Tasks.forResult(GoogleSignInAccount.local(email, data.getStringExtra(EXTRA_AUDIENCE)))
    }

    internal fun localAccountEmail(context: Context): String? =
        AccountManager.get(context).getAccountsByType("com.google").firstOrNull()?.name
}

class GoogleSignInOptions private constructor(internal val idTokenAudience: String?) {
    class Builder(options: GoogleSignInOptions) {
        private var audience = options.idTokenAudience

        fun requestIdToken(serverClientId: String) = apply { audience = serverClientId }

        fun requestProfile() = this

        fun requestEmail() = this

        fun build() = GoogleSignInOptions(audience)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null)
    }
}

class GoogleSignInClient internal constructor(private val context: Context, private val options: GoogleSignInOptions) {
    val signInIntent: Intent
        get() = Intent(GoogleSignIn.ACTION_SIGN_IN).apply {
            GoogleSignIn.localAccountEmail(context)?.let { putExtra(GoogleSignIn.EXTRA_EMAIL, it) }
            putExtra(GoogleSignIn.EXTRA_AUDIENCE, options.idTokenAudience)
        }

    fun signOut(): Task<Void> = Tasks.forResult(null)
}

class GoogleSignInAccount private constructor(val id: String, val email: String, val idToken: String) {
    internal companion object {
        fun local(email: String, audience: String?): GoogleSignInAccount {
            val id = (email.lowercase().hashCode().toLong() and 0xffffffffL).toString()
            val name = email.substringBefore('@')
            fun part(json: JSONObject) =
                Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            val token = part(JSONObject().put("alg", "none").put("typ", "JWT")) + "." +
                part(JSONObject().put("iss", "accounts.google.com").put("aud", audience ?: "")
                    .put("sub", id).put("email", email).put("name", name)) + "."
            return GoogleSignInAccount(id, email, token)
        }
    }
}
