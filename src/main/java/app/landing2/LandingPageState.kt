package app.landing2

import app.links.AppUtils
import app.navigation.Destination
import app.navigation.NavigationEvent
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.selectAppsPage.data.DisplayAppsItemModel
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import popup.AppOpenPopupIdentifier
import time.Clock

/**
 * Defaults that read GalvebexSharedPrefs or the stored profile JSON run each time a state is built
 * without those arguments. copy() passes the current values along, so it never reads the
 * preferences again.
 */
data class LandingPageState(
    val selectedNavItem: Destination = Destination.APP_DETOX,
    val navItemList: t8.b_2 = t8.e0_2.b,
    val timeRemainingForSession: Pair<String, Long> = Pair("", 0),
    val isSessionRunning: Boolean = false,
    val selectedBottomSheetItem: NavigationEvent = NavigationEvent.NONE,
    val selectedOuterItem: NavigationEvent = NavigationEvent.NONE,
    val isNeedToShowSharePopUp: Boolean = false,
    val totalCoins: Int = 0,
    val isBuddyChanged: t8.b_2 = t8.e0_2.b,
    val isBottomSheetOpen: Boolean = false,
    val appOpenPopupIdentifier: AppOpenPopupIdentifier = AppOpenPopupIdentifier.NONE,
    val isShowAppOpenPopup: Boolean = false,
    val showFullScreenInvitePage: Boolean = false,
    val showFullScreenDiscountPage: Boolean = false,
    val showFullScreenFriendZonePage: Boolean = false,
    val showFullScreenFindFriendPage: Boolean = false,
    val showFullScreenNewInstallAppsPage: Boolean = false,
    val showFullScreenAccessibilityPermissionPage: Boolean = false,
    val freeTrailTimerPrefTime: Long = 0,
    val isCoinDeductedForAppAdd: Boolean = GalvebexSharedPrefs.IS_DEDUCTION_FOR_APP_UNUSED,
    val isPremiumActive: Boolean = GalvebexSharedPrefs.PREMIUM_SUB_STATUS,
    val freeTrailExpiryTime: Long = run {
        // Falls back to the current time when the stored profile has no trial expiry
        val userProfileData = AppUtils.fromJson(UserProfileData::class.java, GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA)
        /**
         * The current time is read twice here, once as the fallback and once for adjust, so the
         * two readings can differ slightly. The field stores the adjusted result, not the raw
         * expiry.
         */
        val lastMidnightTime = Clock(userProfileData?.user?.freeTrialExpiry ?: Clock().time).adjust(-1, Clock().time).time
        lastMidnightTime
    },
    val newInstallAppList: List<DisplayAppsItemModel> = emptyList(),
    val userAddedWebsiteList: List<String> = emptyList(),
    val userAddedKeywordList: List<String> = emptyList(),
    /** The signed-in user's uid, "" when nobody is signed in. */
    val userId: String = "",
    /** True until the view model has started its first loads. */
    val isLoading: Boolean = true,
    /** A popup flag that FlagStateUpdate case 12 writes; no screen reads it. */
    val isPopupVisible: Boolean = false
) : t8.n_2
