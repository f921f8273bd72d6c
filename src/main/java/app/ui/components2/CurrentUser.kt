package app.ui.components2

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

// Moved here from AppHelpers.kt, which still calls them, so that every part can reach the signed-in
// user without the rest of that file.
/** Authentication instance, created on first access. */
internal var authInstance: FirebaseAuth? = null
/**
 * Created on first use and cached afterwards. FirebaseApp.getInstance() throws when no default app
 * is initialized, and the public callers catch that.
 */
fun getAuth(): FirebaseAuth? {
    if (authInstance == null) {
        val app = FirebaseApp.getInstance()
        authInstance = FirebaseAuth.getInstance(app)
    }
    return authInstance
}
fun getCurrentUser(): FirebaseUser? {
    return getAuth()?.currentUser
}
