/*
 * Adds a click handler with no visual indication to a modifier during composition. Both kinds run
 * the same steps. They read a remembered interaction source, create one through
 * InteractionSourceFactory on first composition, and close a group. Then they attach clickable
 * with a ClickAction built from the action and the two states, and close the outer group. Kind 0
 * passes 0 to ClickAction and any other kind passes 1.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.util.ComposerOutlines
import app.compose.util2.InteractionSourceFactory

class ModifierComposer(
    private val action: (Any?) -> Unit,
    private val pressState: MutableState<Any?>,
    private val enabledState: MutableState<Any?>,
    private val kind: Int
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        return when (kind) {
            0 -> {
                // Pairs with the two endReplaceGroup calls below; keep them balanced if this
                // structure changes.
                val remembered = ComposerOutlines.startGroupsAndGetRemembered(composer, -1466160160, -1959908694)
                // The interaction source is created once and then remembered
                val interactionSource = (if (remembered === Composer.Empty) {
                    InteractionSourceFactory.create(composer)
                } else {
                    remembered
                }) as MutableInteractionSource
                composer.endReplaceGroup()
                // indication = null means presses show no ripple or other visual feedback, while
                // the interaction source still receives press events.
                val clickableModifier = modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = ClickAction(action, pressState, enabledState, 0)
                )
                composer.endReplaceGroup()
                clickableModifier
            }
            else -> {
                // Same steps as kind 0; only the kind handed to ClickAction differs.
                val remembered = ComposerOutlines.startGroupsAndGetRemembered(composer, -1466160160, -1959908694)
                val interactionSource = (if (remembered === Composer.Empty) {
                    InteractionSourceFactory.create(composer)
                } else {
                    remembered
                }) as MutableInteractionSource
                composer.endReplaceGroup()
                val clickableModifier = modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = ClickAction(action, pressState, enabledState, 1)
                )
                composer.endReplaceGroup()
                clickableModifier
            }
        }
    }
}
