package auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

/** The signed-in user under the names the invite and account actions call it by. */
object AuthHelper {
    fun currentUser(): FirebaseUser? = app.ui.components2.getCurrentUser()

    fun getCurrentUser(): FirebaseUser? = app.ui.components2.getCurrentUser()

    /** The shared FirebaseAuth instance (the premium page's guest sign-in starts on it). */
    fun authInstance(): FirebaseAuth? = app.ui.components2.getAuth()
}
