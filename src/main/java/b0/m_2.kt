package b0

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The landing page's launch effects, by kind. 26 (keyed on the open_from_widget extra): the stats
 * widget opens the statistics page and, as a notification's page does (NavigateToPageCoroutine),
 * keeps the app-open popup off it. 28 (keyed on the sheet's visibility): once the sheet is
 * hidden, the view model's sheet flag and the pending quick-session start are cleared.
 */
class m_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            26 -> {
                val openFromWidget = first as String
                val viewModel = second as LandingPageViewModel
                if (openFromWidget == "stats_widget") {
                    kotlinx.coroutines.delay(300L)
                    viewModel.onStatisticsClick()
                    viewModel.setNotificationsEnabled(false)
                }
            }
            else -> {
                val startSession = first as MutableState<Boolean>
                val sheetState = second as ModalBottomSheetState
                val viewModel = third as LandingPageViewModel
                if (!sheetState.isVisible) {
                    startSession.value = false
                    viewModel.startFlaggedFlow(false)
                }
            }
        }
    }
}
