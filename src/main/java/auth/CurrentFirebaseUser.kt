package auth

import app.ui.components2.getCurrentUser
import com.google.firebase.auth.FirebaseUser

/** The signed-in user (app.ui.components2.getCurrentUser under the onboarding host's name). */
fun currentFirebaseUser(): FirebaseUser? = getCurrentUser()
