/*
 * Runs one of four background jobs, picked by kind, when invoked with a coroutine scope. Kind 0
 * waits on frames until the scope is cancelled. Kind 1 reads queued sessions from shared
 * preferences and pushes each one to the backend. Kind 2 sends the stored streak-reset time. Any
 * other kind fetches the user profile and saves it to preferences. The non-frame jobs swallow
 * every Throwable, so a failure ends the job without any signal.
 */
package app.animation

import app.focus.coroutines.ApiHolder
import app.focus.coroutines.UserSyncRepository
import app.frame.frameClock
import app.init.providers.SessionPushAction
import app.links.AppUtils
import app.ui.fetchWithAuthToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.data.PushSessionToBackendXList
import org.syretec.galvebex.features.splashScreen.data.UserProfileResponse

class SyncTaskCoroutine(val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Waits for one frame after another until the scope is cancelled
                while (scope.coroutineContext.isActive) {
                    val action = SessionPushAction(12)
                    frameClock(coroutineContext).awaitFrame(action)
                }
            }
            1 -> {
                try {
                    val response = AppUtils.fromJson<PushSessionToBackendXList>(
                        PushSessionToBackendXList::class.java,
                        GalvebexSharedPrefs.SESSION_DATA_TO_PUSH_ON_BACKEND
                    )

                    // A null response or null data list becomes an empty list, so nothing is
                    // pushed; the loop then runs over its own copy of the list.
                    val dataList = ArrayList(response?.data ?: emptyList())
                    for (syncSession in dataList) {
                        syncSession?.let { item ->
                            val isSynced = item.updatedAt != null || item.status != "deleted"
                            UserSyncRepository.pushSessionToBackend(item, isSynced)
                        }
                    }
                } catch (e: Throwable) {
                    // Ignored
                }
            }
            2 -> {
                try {
                    val resetStreakTime = GalvebexSharedPrefs.RESET_STREAK_DATA_TIME
                    UserSyncRepository.resetStreakTime(resetStreakTime)
                } catch (e: Throwable) {
                    // Ignored
                }
            }
            else -> {
                try {
                    val response = fetchWithAuthToken(ApiHolder.api)
                    val body = response.body() as UserProfileResponse?
                    if (body != null && body.status == 200) {
                        val data = body.data
                        if (data != null) {
                            GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA = AppUtils.toJson(data)
                        }
                    }
                } catch (e: Throwable) {
                    // Ignored
                }
            }
        }
    }
}
