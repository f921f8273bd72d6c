package auth

import com.google.firebase.auth.FirebaseUser

/** The signed-in user under the name the coin and community tasks call it by. */
object FirebaseUtils {
    fun getCurrentUser(): FirebaseUser? = app.ui.components2.getCurrentUser()
}
