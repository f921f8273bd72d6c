/*
 * After the link attempt completes, whether it succeeded or not, deletes the stored user and
 * passes the deletion result to SignInCompleteListener. The mode is flipped: 0 becomes 1, and any
 * other value becomes 0.
 */
package app.signin

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel

class LinkAccountCompleteListener(
    private val credential: FirebaseUser,
    private val viewModel: SignInSignUpViewModel,
    private val email: String,
    private val password: String,
    private val context: Activity,
    private val mode: Int
) : OnCompleteListener<AuthResult> {
    override fun onComplete(
        operation: Task<AuthResult>
    ) {

        credential.delete().addOnCompleteListener(
            SignInCompleteListener(
                viewModel, email, password, context, if (mode == 0) 1 else 0
            )
        )
    }
}
