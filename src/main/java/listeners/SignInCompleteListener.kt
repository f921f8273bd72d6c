package listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

/**
 * Hands the outcome of a finished sign-in task to [onResult]; [kind] 20 is the premium page's
 * anonymous sign-in (SwitchedCallback kind 15), whose handler then buys the chosen plan.
 */
class SignInCompleteListener(private val onResult: (Boolean) -> Unit, private val kind: Int) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        onResult(task.isSuccessful)
    }
}
