package app.content

import androidx.compose.runtime.Composer
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * AnimatedVisibility content (scope, composer, changed) of LandingScreenLambda over two of its
 * states: kind 11, the premium offer shown while [premiumState] holds true, with [popupState];
 * it draws nothing: no file says what the offer shows, and nothing sets [premiumState] true.
 */
class StateContentLambda(
    private val viewModel: LandingPageViewModel,
    private val popupState: Any?,
    private val premiumState: Any?,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Unit
}
