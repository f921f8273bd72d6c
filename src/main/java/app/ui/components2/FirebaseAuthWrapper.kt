package app.ui.components2

import com.google.firebase.auth.FirebaseAuth

/** The sign-in listeners' name for the shared auth instance (authInstance, beside getAuth). */
object FirebaseAuthWrapper {
    @JvmStatic
    var auth: FirebaseAuth?
        get() = authInstance
        set(value) {
            authInstance = value
        }
}
