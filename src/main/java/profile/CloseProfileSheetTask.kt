package profile

import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import settingspage.SettingPageState
import viewmodel.setState
import kotlin.coroutines.Continuation

/** Closes the settings page's profile sheet (the block its close action launches). */
class CloseProfileSheetTask(
    private val viewModel: SettingsPageViewModel,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState { (it as SettingPageState).copy(isBottomSheetOpen = false) }
    }
}
