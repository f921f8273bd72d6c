/*
 * Produces a Modifier by combining an incoming modifier with a remembered MutableInteractionSource
 * and a BackActionHandler that holds the landing page view model and the keyboard controller.
 * invoke casts its arguments and looks up the interaction source. It creates and remembers a new
 * source only when the slot is still empty, then passes everything to foundation's a.c and returns
 * the result. Both branches are the same except for the kind forwarded to BackActionHandler.
 */
package app.actions

import app.compose.util2.InteractionSourceFactory
import functions.ComposableFunction
import androidx.compose.foundation.interaction.MutableInteractionSource
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import ui.Modifier
import app.ui.util.ComposeHelpers

/**
 * onClick is a SoftwareKeyboardController, not a callback; it reaches BackActionHandler together
 * with the view model.
 */
class ComposedLandingLambda(
    @JvmField val viewModel: LandingPageViewModel,
    @JvmField val onClick: SoftwareKeyboardController,
    @JvmField val kind: Int
) : ComposableFunction {

    override fun invoke(modifierArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            0 -> {
                val modifier = modifierArg as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val composerImpl = composer as Composer
                // Remembered interaction source, created on first composition
                val remembered = ComposeHelpers.rememberedValueInGroups(composerImpl, -1466160160, -1959908694)
                // The EMPTY sentinel marks first composition, so a source is created only then and
                // the same instance is returned on later passes.
                val interactionSource = (if (remembered === ComposerDefaults.EMPTY)
                    InteractionSourceFactory.createAndRemember(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                val onClick = this.onClick
                val viewModel = this.viewModel
                val result = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    BackActionHandler(viewModel, onClick, 0), 28)
                // Closes the second replace group after the modifier is built; the two
                // endReplaceGroup calls must keep this order.
                composerImpl.endReplaceGroup()
                result
            }
            else -> {
                val modifier = modifierArg as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val composerImpl = composer as Composer
                // Remembered interaction source, created on first composition
                val remembered = ComposeHelpers.rememberedValueInGroups(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerDefaults.EMPTY)
                    InteractionSourceFactory.createAndRemember(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                val onClick = this.onClick
                val viewModel = this.viewModel
                val result = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    BackActionHandler(viewModel, onClick, 1), 28)
                composerImpl.endReplaceGroup()
                result
            }
        }
    }
}
