package app.landing2

import app.context.AppContextHolder
import app.focus.coroutines.UserSyncRepository
import app.links.AppUtils
import app.navigation.Destination
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.splashScreen.data.UserProfileData

// What LandingPageViewModel asks of its repository (EmptyPagesHolder, which holds no state).

/** The destinations of the bottom navigation bar, in the order they are shown. */
suspend fun EmptyPagesHolder.getLandingData(): List<Destination> =
    listOf(Destination.HOME, Destination.SCHEDULE, Destination.APP_DETOX, Destination.STRICT_MODE, Destination.PROFILE)

/** Fetches the signed-in user's profile from the backend and stores it (coins, trial, streak). */
suspend fun EmptyPagesHolder.fetchUserDetails() = UserSyncRepository.syncUserProfile()

/** Brings the stored profile in step with the backend. */
suspend fun EmptyPagesHolder.syncUserData() = UserSyncRepository.syncUserProfile()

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
