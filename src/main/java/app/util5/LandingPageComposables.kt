package app.util5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.landing2.LandingPageState
import buttons.ActionButtons
import com.airbnb.mvrx.compose.collectAsState
import g1.runComposable
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The landing page's composables in the compiled form (composer and changed mask last). */
object LandingPageComposables {
    /**
     * The free-trial popup of the landing page, shown while the state's showFullScreenDiscountPage
     * is set: [onDismiss] closes it, [onPremium] opens the premium page, [onExtend] the invite page
     * ("extend for free"); the callers pass LandingActionHandler kinds 10, 11 and 12.
     */
    @JvmStatic
    fun LandingPageDialog(
        viewModel: LandingPageViewModel, onDismiss: () -> Unit, onPremium: () -> Unit, onExtend: () -> Unit,
        composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        val shown = viewModel.collectAsState(LandingPageState::showFullScreenDiscountPage)
        if (shown.value) {
            Dialog(onDismissRequest = onDismiss) {
                ActionButtons.GettingStartedCard(onDismiss, onExtend, onPremium, null, currentComposer, 0)
            }
        }
    }
}
