package settings

import com.airbnb.mvrx.withState
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import kotlin.coroutines.Continuation

/**
 * The settings page's streak restore as a coroutine body (LandingPageActions' kind 3 launches it):
 * SettingsPageViewModel.restoreStreak of the page's current streak.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RestoreStreakTask(viewModel: SettingsPageViewModel, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.restoreStreak(withState(viewModel) { it.streak }) {}
}
