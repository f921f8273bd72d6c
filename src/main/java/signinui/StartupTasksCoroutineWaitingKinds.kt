package signinui

import androidx.compose.runtime.MutableState
import analytics.Analytics
import app.data.HomeDataSource
import app.focus.session.SessionPageUtils
import time.Clock
import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import org.syretec.galvebex.features.splashScreen.data.UserProfileUser

/**
 * StartupTasksCoroutine's kind 1, split off: the home page's opening tasks over its count state. It
 * waits on app.data.HomeDataSource.fetchItems(), which no file declares.
 */
internal class StartupTasksCoroutineWaitingKinds(countState: MutableState<String>) :
    StartupTasksCoroutine(1, null, null, countState) {

    override suspend fun loadHomeStats() {
        Analytics.logEvent(
            "sessionPage",
            "HomePage",
            "open_home_page"
        )
        val state = countState!!
        // The count is shown as text, for example 3 items becomes "3".
        val size = HomeDataSource.fetchItems().size
        state.value = size.toString()

        val prefs = GalvebexSharedPrefs
        if (!prefs.PREMIUM_SUB_STATUS) {
            val data =
                AppUtils.fromJson(UserProfileData::class.java, prefs.USER_PROFILE_STORAGE_DATA) as UserProfileData?
            val user: UserProfileUser? = data?.user
            // With no stored profile or expiry this falls back to now, so the elapsed time is near
            // zero.
            val longValue: Long = user?.freeTrialExpiry ?: Clock().time
            val elapsed = Clock(longValue).adjust(-1, Clock().time).millis
            // If under 3000 ms, an active quick session of type 4 is stopped.
            if (elapsed < 3000L) {
                if (SessionPageUtils.checkQuickSessionStatus(4)) {
                    SessionPageUtils.stopSession()
                }
            }
        }
        // Set once; later runs leave it true.
        if (!prefs.IS_FIRST_TIME_SHOW_POPUP) {
            prefs.IS_FIRST_TIME_SHOW_POPUP = true
        }
    }
}
