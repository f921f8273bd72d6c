package app.billing

import app.ui.components2.getCurrentUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.syretec.galvebex.features.signInSignUp.data.SignInSignUpData
import viewmodels.SignInRepository

/**
 * After the anonymous (guest) sign-in: the backend registers the signed-in guest by its uid, with
 * no e-mail or password, keeping its token and profile. [onResult] gets, on the main thread,
 * whether that worked.
 */
suspend fun syncGuestUser(onResult: (Boolean) -> Unit) {
    val data = SignInSignUpData(uid = getCurrentUser()?.uid, username = null, authToken = null, referralCode = null)
    val registered = SignInRepository().registerUser(data, null)
    withContext(Dispatchers.Main) { onResult(registered != null) }
}
