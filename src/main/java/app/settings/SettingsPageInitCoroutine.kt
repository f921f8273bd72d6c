/*
 * A suspend block that receives a coroutine scope, opens the settings bottom sheet and then starts
 * loading settings data.
 */
package app.settings

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.settings.data.SettingsDataLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel

@OptIn(ExperimentalMaterial3Api::class)
class SettingsPageInitCoroutine(
    private val sheetState: SheetState,
    private val settingsViewModel: SettingsPageViewModel,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            // In case 0, the block returns early when the sheet is already visible, so no new load
            // is launched. Every other case always calls show.
            0 -> {
                if (sheetState.isVisible) {
                    return
                }
                sheetState.show()
            }

            else -> sheetState.show()
        }
        // Reached only after show returns. The loader is launched in the view model's coroutine
        // scope, not in the scope passed in.
        settingsViewModel.coroutineScope.launch(block = SettingsDataLoader(settingsViewModel))
    }
}
