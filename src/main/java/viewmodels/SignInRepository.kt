package viewmodels

import app.focus.coroutines.ApiHolder
import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.signInSignUp.data.SignInSignUpData
import org.syretec.galvebex.features.signInSignUp.data.SignInSignUpParams

/**
 * The backend side of a sign-in: the user is registered (users/signup, which also answers for a
 * known user), the token of its answer is kept in GalvebexSharedPrefs.AUTH_TOKEN, where every later
 * call reads it, and the profile (users/profile) in USER_PROFILE_STORAGE_DATA.
 */
class SignInRepository {
    /**
     * Registers the signed-in [data] (its authToken is the password of an e-mail account, null for
     * Google) and returns what the backend answers, or null when it refuses or is out of reach.
     */
    suspend fun registerUser(data: SignInSignUpData, email: String?): SignInSignUpData? {
        val params = SignInSignUpParams(
            AccountType = if (data.authToken == null) "google" else "email",
            Uid = data.uid.orEmpty(),
            Email = email,
            Username = data.username,
            ReferredBy = data.referralCode?.ifEmpty { null },
            Password = data.authToken,
        )
        val userInfo = runCatching { ApiHolder.api.signUp(params).body()?.data?.userInfo }.getOrNull()
            ?: return null
        GalvebexSharedPrefs.AUTH_TOKEN = userInfo.authToken.orEmpty()
        loadUserProfile(userInfo.uid ?: params.Uid)
        return userInfo
    }

    /** Keeps the backend's profile of [uid]; a failed call leaves the stored one. */
    suspend fun loadUserProfile(uid: String) {
        val profile = runCatching {
            ApiHolder.api.getUserProfile(uid, GalvebexSharedPrefs.AUTH_TOKEN).body()?.data
        }.getOrNull() ?: return
        GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA = AppUtils.toJson(profile)
    }
}
