/*
 * On a failed email sign-in, logs the message, creates the shared authInstance if it is null, and
 * links the email credential to the current user. A LinkAccountCompleteListener receives the
 * result, with the mode flipped: 0 becomes 1, and any other value becomes 0. Any exception on the
 * way, including one from the !! on a null current user, is only reported.
 */
package app.signin

import android.app.Activity
import logging.LoggerHolder
import app.ui.components2.authInstance
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.FirebaseAuth
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel

internal class EmailSignInFailureListener(
    private val credential: EmailAuthCredential,
    private val viewModel: SignInSignUpViewModel,
    private val email: String,
    private val password: String,
    private val context: Activity,
    private val mode: Int
) : OnFailureListener {
    override fun onFailure(
        exception: Exception
    ) {
        try {
            LoggerHolder.getLogger().info(exception.message)


            // Fills the shared authInstance only when it is null, so later calls reuse it.
            authInstance?.also { }?: let {
                authInstance = FirebaseAuth.getInstance(FirebaseApp.getInstance())
            }
            val user = authInstance?.currentUser
            user!!.linkWithCredential(credential)
                .addOnCompleteListener(
                    LinkAccountCompleteListener(
                        user, viewModel, email, password, context, if (mode == 0) 1 else 0
                    )
                )
        } catch (e: Exception) {
            LoggerHolder.getLogger().reportError()
        }
    }
}
