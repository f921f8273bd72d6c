package app.tasks

import android.app.Activity
import app.ui.components2.getAuth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel

/**
 * Runs when a task ends, picked by [kind]. Kind 8 (GoogleSignInCompleteListener): the anonymous
 * user that could not take the Google account is gone, so its session ends and the Google
 * account signs in by itself.
 */
class TaskCompleteListener(
    private val viewModel: SignInSignUpViewModel,
    private val account: GoogleSignInAccount,
    private val activity: Activity,
    private val kind: Int,
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        when (kind) {
            8 -> {
                getAuth()?.signOut()
                viewModel.signInWithGoogle(account, activity, null)
            }
        }
    }
}
