package app.signin

import app.ui.components2.getCurrentUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.syretec.galvebex.features.signInSignUp.data.SignInSignUpData
import viewmodels.SignInRepository

/**
 * After an e-mail sign-in: the backend registers the signed-in user ([password] goes with an
 * e-mail account; [isNewUser] makes no difference to the backend, whose sign-up also answers for a
 * known user), keeping its token and profile. [onResult] gets, on the main thread, whether that
 * worked.
 */
suspend fun syncEmailUser(email: String, password: String?, isNewUser: Boolean?, onResult: (Boolean) -> Any?) {
    val data = SignInSignUpData(uid = getCurrentUser()?.uid, username = email, authToken = password, referralCode = null)
    val registered = SignInRepository().registerUser(data, email)
    withContext(Dispatchers.Main) { onResult(registered != null) }
}

/** After a Google sign-in: the same as [syncEmailUser] without a password. */
suspend fun syncSignedInUser(email: String, isNewUser: Boolean?, onResult: (Boolean) -> Any?) =
    syncEmailUser(email, null, isNewUser, onResult)
