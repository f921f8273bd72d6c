package settings

import app.focus.coroutines.ApiHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import org.syretec.galvebex.features.settingsPage.data.StreakResetParam
import kotlin.coroutines.Continuation

/**
 * The screen-time goal's save as a suspend lambda (ActionCallbackGoalKinds kind 9 launches it on
 * the IO dispatcher), over the settings view model [viewModel], the new daily limit in ms
 * [duration], [success] and [coinCallback]: the limit goes into the stored profile (the settings
 * page reads its limit from it again) and to the backend (streak/v1/daily-screentime, newLimit);
 * once the backend keeps it [success] runs, else [coinCallback]. Both run on the main dispatcher.
 * The continuation slot of the compiled form is not kept.
 */
class SettingsTasks(
    private val viewModel: Any?,
    private val duration: Any?,
    private val success: Any?,
    private val coinCallback: Any?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val limit = duration as Long
        GalvebexSharedPrefs.updateUserScreenTimeLimit(limit)
        (viewModel as SettingsPageViewModel).loadUserProgress()
        val kept = runCatching {
            ApiHolder.api.pushDailyScreenTime(GalvebexSharedPrefs.AUTH_TOKEN, StreakResetParam(newLimit = limit))
        }.getOrNull()?.body()?.status in 200..299
        withContext(Dispatchers.Main) {
            if (kept) (success as () -> Any?).invoke() else (coinCallback as () -> Any?).invoke()
        }
    }
}
