package app.landing2

import app.animation.SyncTaskCoroutine
import app.context.AppContextHolder
import app.focus.coroutines.UserSyncRepository
import app.links.AppUtils
import app.navigation.Destination
import app.resources.DrawableResources
import app.resources.StringResources
import org.syretec.galvebex.features.landingPage.data.BottomNavItemDataModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import kotlinx.coroutines.coroutineScope

// What LandingPageViewModel asks of its repository (EmptyPagesHolder, which holds no state).

/** The entries of the bottom navigation bar, in the order they are shown. */
suspend fun EmptyPagesHolder.getLandingData(): List<BottomNavItemDataModel> = arrayListOf(
    BottomNavItemDataModel(DrawableResources.home__non_selected, DrawableResources.home_selected, Destination.APP_DETOX, AppUtils.getString(StringResources.app_limit)),
    BottomNavItemDataModel(DrawableResources.schedule__non_selected, DrawableResources.schedule_selected, Destination.SCHEDULE, AppUtils.getString(StringResources.schedule)),
    BottomNavItemDataModel(DrawableResources.app_detox__non_selected, DrawableResources.app_detox_selected, Destination.HOME, AppUtils.getString(StringResources.focus)),
    BottomNavItemDataModel(DrawableResources.strict__non_selected, DrawableResources.strict_selected, Destination.STRICT_MODE, AppUtils.getString(StringResources.strict_mode)),
    BottomNavItemDataModel(DrawableResources.robot, DrawableResources.robot, Destination.PROFILE, AppUtils.getString(StringResources.profile)),
)

/** Fetches the signed-in user's profile from the backend and stores it (coins, trial, streak). */
suspend fun EmptyPagesHolder.fetchUserDetails() = UserSyncRepository.syncUserProfile()

/** Sends the sessions still to push (SESSION_DATA_TO_PUSH_ON_BACKEND), the first commit's SyncTaskCoroutine kind 1. */
suspend fun EmptyPagesHolder.syncUserData() = coroutineScope { SyncTaskCoroutine(1).invoke(this) }

/** The stored profile, or null when none is stored yet. */
suspend fun EmptyPagesHolder.loadUserData(): UserProfileData? =
    AppUtils.fromJson(UserProfileData::class.java, GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA)

/** Drops from the newly-installed list the packages that are no longer installed. */
suspend fun EmptyPagesHolder.syncInstalledApps(packageNames: Set<String>) {
    val packageManager = AppContextHolder.getContext().packageManager
    val gone = packageNames.filter { name ->
        runCatching { packageManager.getPackageInfo(name, 0) }.isFailure
    }
    if (gone.isNotEmpty()) {
        GalvebexSharedPrefs.NEW_INSTALL_APP_PACKAGE_LIST.removeAll(gone.toSet())
    }
}
