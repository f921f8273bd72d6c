package app.ui.components2

import app.context.AppContextHolder
import app.core.Logger
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.syretec.galvebex.R

// Moved here from AppHelpers.kt (which still calls it), so that signing out does not wait on the
// rest of that file.
/**
 * Signs out of Firebase first, then the Google client built with the same web client id. The
 * Google sign-out result is ignored and every error is swallowed.
 */
fun signOutAll() {
    Logger.d("Signing out")
    try {
        getAuth()?.signOut()

        val context = AppContextHolder.get()
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .requestProfile()
            .requestEmail()
            .build()

        val mGoogleSignInClient = GoogleSignIn.getClient(context, gso)
        mGoogleSignInClient.signOut()
            .addOnCompleteListener { }

    } catch (e: Throwable) {
    }
}
