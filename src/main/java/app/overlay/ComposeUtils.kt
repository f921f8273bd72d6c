package app.overlay

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.landing2.LandingPageState
import app.ui.overlay.LoadingOverlay
import com.airbnb.mvrx.compose.collectAsState
import g1.runComposable
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The landing screen's overlay, in the compiled form (composer and changed mask last). */
object ComposeUtils {
    /** Dims the landing screen and spins a progress wheel while its state is still loading. */
    @JvmStatic
    fun LandingPageOverlay(viewModel: LandingPageViewModel, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            val isLoading = viewModel.collectAsState(LandingPageState::isLoading)
            LoadingOverlay(LocalContext.current, isLoading.value)
        }
}
