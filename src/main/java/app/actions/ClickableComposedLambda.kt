/*
 * Turns a Modifier into the Modifier returned by androidx.compose.foundation.a.c, and passes that
 * call an InteractionSource and a ClickAction. The InteractionSource is the value
 * ComposeHelpers.rememberedInGroups returns when it holds a stored value, or a new one from
 * InteractionSources.rememberSource when the lookup yields ComposerDefaults.empty. The ClickAction
 * wraps sessionState and onClick with a mode taken from caseIndex: mode 0 for caseIndex 0 and mode
 * 1 for any other value.
 */
package app.actions

import functions.ComposableFunction3
import helpers.ComposeHelpers
import androidx.compose.foundation.interaction.InteractionSource
import kotlin.jvm.functions.Function0
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import sources.InteractionSources
import androidx.compose.ui.Modifier

class ClickableComposedLambda(
    @JvmField val sessionState: SoftwareKeyboardController,
    @JvmField val onClick: Function0<Unit?>,
    @JvmField val caseIndex: Int,
) : ComposableFunction3 {
    /**
     * p1 must be a Modifier, p2 a Composer and p3 a Number. An argument of any other type fails
     * its cast with ClassCastException before the composer is touched.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Both cases build a clickable modifier; only the click action's mode differs.
        return when (caseIndex) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                // Both branches query the same pair of group keys, so a change to one branch's
                // lookup has to be mirrored in the other.
                val remembered = ComposeHelpers.rememberedInGroups(composerImpl, -1466160160, -1959908694)
                val interactionSource = (
                    if (remembered === ComposerDefaults.empty) InteractionSources.rememberSource(composerImpl)
                    else remembered
                    ) as InteractionSource
                // One replace group is closed before the result is built and another after it, and
                // both branches keep this order.
                composerImpl.endReplaceGroup()
                val clickable = androidx.compose.foundation.a.c(
                    modifier, interactionSource, null, false, null, ClickAction(sessionState, onClick, 0), 28
                )
                composerImpl.endReplaceGroup()
                clickable
            }

            else -> {
                // This branch matches branch 0 except that ClickAction receives mode 1, and every
                // caseIndex other than 0, negative values included, lands here.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                val remembered = ComposeHelpers.rememberedInGroups(composerImpl, -1466160160, -1959908694)
                val interactionSource = (
                    if (remembered === ComposerDefaults.empty) InteractionSources.rememberSource(composerImpl)
                    else remembered
                    ) as InteractionSource
                composerImpl.endReplaceGroup()
                val clickable = androidx.compose.foundation.a.c(
                    modifier, interactionSource, null, false, null, ClickAction(sessionState, onClick, 1), 28
                )
                composerImpl.endReplaceGroup()
                clickable
            }
        }
    }
}
