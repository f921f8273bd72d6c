/*
 * Serves as both the failure listener and the complete listener in a two-step Google sign-in
 * recovery. As a failure listener, built with a GoogleAuthCredential, it logs the error, creates
 * authInstance if needed and links the credential to the current user, registering a new instance
 * built with that user. As a complete listener, built with a FirebaseUser, it deletes that user
 * whatever the link's outcome and hands the deletion result to TaskCompleteListener with 8.
 */
package app.signin

import android.app.Activity
import logging.LoggerHolder
import app.tasks.TaskCompleteListener
import app.ui.components2.authInstance
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthCredential
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel

// Holds a GoogleAuthCredential when used as failure listener and a FirebaseUser when used as complete listener
internal class GoogleSignInCompleteListener(
    private val credential: Any,
    private val viewModel: SignInSignUpViewModel,
    private val account: GoogleSignInAccount,
    private val activity: Activity
) : OnCompleteListener<AuthResult>, OnFailureListener {
    override fun onFailure(
        exception: Exception
    ) {
        // The cast is outside the try, so if credential is not a GoogleAuthCredential the
        // ClassCastException leaves onFailure instead of being reported.
        val googleCredential = credential as GoogleAuthCredential

        try {
            LoggerHolder.getLogger().info(exception.message)

            authInstance?.also { }?:let {
                authInstance = FirebaseAuth.getInstance(FirebaseApp.getInstance())
            }
            val user = authInstance?.currentUser
            user!!.linkWithCredential(googleCredential)
                .addOnCompleteListener(
                    GoogleSignInCompleteListener(
                        user, viewModel, account, activity
                    )
                )
        } catch (e: Exception) {
            LoggerHolder.getLogger().reportError()
        }


    }

    override fun onComplete(operation: Task<AuthResult>) {
        (credential as FirebaseUser).delete()
            .addOnCompleteListener(
                TaskCompleteListener(
                    viewModel, account, activity, 8
                )
            )
    }
}
