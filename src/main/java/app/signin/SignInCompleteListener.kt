/*
 * Listens for a Task<Void> to finish and, only on success, signs out the current Firebase user
 * before rerunning email sign-in (kind 0) or sign-up (any other kind) with the stored email,
 * password and activity. The shared FirebaseAuthWrapper.auth is created lazily from the default
 * FirebaseApp before it is used. The view model's loading state is cleared whether the task
 * succeeded or failed.
 */
package app.signin

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import app.ui.components2.FirebaseAuthWrapper

/**
 * kind is fixed at construction, so one listener always takes the same path: 0 for sign-in and
 * anything else for sign-up.
 */
class SignInCompleteListener(val viewModel: SignInSignUpViewModel, val email: String, val password: String, val activity: Activity, val kind: Int) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        when (kind) {
            0 -> {
                bp.a.b(*arrayOfNulls<Any>(0))
                if (task.isSuccessful()) {
                    // FirebaseAuthWrapper.auth is assigned only while still null, so later callers
                    // reuse the same FirebaseAuth instance.
                    if (FirebaseAuthWrapper.auth == null) {
                        FirebaseAuthWrapper.auth = FirebaseAuth.getInstance(FirebaseApp.getInstance())
                    }
                    val firebaseAuth2 = FirebaseAuthWrapper.auth
                    if (firebaseAuth2 != null) {
                        // Signing out first means the sign-in that follows starts with no user
                        // signed in.
                        firebaseAuth2.signOut()
                    }
                    viewModel.signInWithEmail(email, password, activity, null, null)
                    bp.a.b()
                }
                // This also runs after a failed task, so a failure only ends loading and retries
                // nothing.
                viewModel.setLoading(false)
            }
            else -> {
                bp.a.b(*arrayOfNulls<Any>(0))
                if (task.isSuccessful()) {
                    // Same lazy setup as the sign-in path, keeping both paths on the one shared
                    // instance.
                    if (FirebaseAuthWrapper.auth == null) {
                        FirebaseAuthWrapper.auth = FirebaseAuth.getInstance(FirebaseApp.getInstance())
                    }
                    val firebaseAuth = FirebaseAuthWrapper.auth
                    if (firebaseAuth != null) {
                        firebaseAuth.signOut()
                    }
                    viewModel.signUpWithEmail(email, password, activity, null, null)
                    bp.a.b()
                }
                // Runs on both outcomes, as on the sign-in path.
                viewModel.setLoading(false)
            }
        }
    }
}
