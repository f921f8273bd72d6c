package referral

import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.splashScreen.data.UserProfileData

/** Where the referral page reads the user's referrals from. */
class ReferralRepository {

    /** The stored profile of the signed-in user (its referredCount), null when none is stored. */
    fun getUserProfile(): UserProfileData? =
        AppUtils.fromJson<UserProfileData>(GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA)
}
