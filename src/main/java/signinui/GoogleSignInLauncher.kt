package signinui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.resources.StringResources
import analytics.Analytics

internal class GoogleSignInLauncher(
    private val launcher: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val kind: Int
) {
    operator fun invoke() {
        // Both kinds run identical steps, so kind does not change the event or the request.
        when (kind) {
            0 -> {
                // Logged before launching, so the click is counted even if the sign-in is later
                // cancelled.
                Analytics.logEvent(
                    "signInSignUp",
                    "SignInPage",
                    "continue_with_google"
                )
                val c = context
                // The ID token is requested for the web client ID from resources; profile and
                // email are requested as well.
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(c.getString(StringResources.default_web_client_id))
                    .requestProfile()
                    .requestEmail()
                    .build()
                val client = GoogleSignIn.getClient(c, options)
                val signInIntent = client.signInIntent
                // Only starts the flow; the account comes back through the launcher's registered
                // result callback.
                launcher.launch(signInIntent)
            }

            else -> {
                Analytics.logEvent(
                    "signInSignUp",
                    "SignInPage",
                    "continue_with_google"
                )
                val c = context
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(c.getString(StringResources.default_web_client_id))
                    .requestProfile()
                    .requestEmail()
                    .build()
                val client = GoogleSignIn.getClient(c, options)
                val signInIntent = client.signInIntent
                launcher.launch(signInIntent)
            }
        }
    }
}
