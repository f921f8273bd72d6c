package auth

import app.ui.components2.getCurrentUser
import com.google.firebase.auth.FirebaseUser

/** The signed-in Firebase user (app.ui.components2.getCurrentUser). */
object FirebaseHelper {
    @JvmStatic
    fun currentUser(): FirebaseUser? = getCurrentUser()
}
