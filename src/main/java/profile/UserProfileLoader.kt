package profile

import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.splashScreen.data.UserProfileData

/** The user profile last fetched from the backend (GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA), or null. */
fun loadUserProfile(): UserProfileData? =
    runCatching {
        AppUtils.fromJson(UserProfileData::class.java, GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA)
    }.getOrNull()
