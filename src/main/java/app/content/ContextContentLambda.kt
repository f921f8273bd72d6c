package app.content

import android.content.Context
import androidx.compose.runtime.Composer
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * AnimatedVisibility content (scope, composer, changed) of LandingScreenLambda with the activity's
 * [context]: kind 5, the COLLECT_COIN_ANIMATION page, whose animation is not in the build yet
 * (it draws nothing).
 */
class ContextContentLambda(
    private val kind: Int,
    private val context: Context,
    private val viewModel: LandingPageViewModel,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Unit
}
