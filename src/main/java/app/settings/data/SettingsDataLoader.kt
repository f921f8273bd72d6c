package app.settings.data

import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel

/** Reloads what the settings sheet shows: the onboarding answers, the streak and coins, the friend counts. */
class SettingsDataLoader(private val viewModel: SettingsPageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadOnBoardingFlow()
        viewModel.loadUserProgress()
        viewModel.loadStats()
    }
}
