/*
 * Wraps a modifier with a click handler that runs ClickAction with the shared state holder, the
 * enabled state, the click state and a variant tag. caseIndex 0 gives tag 0, and any other value
 * falls through to tag 1. The null indication means no visual press feedback is drawn.
 */
package app.focus.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import actions.AppsTabClick as ClickAction

internal class ClickableModifierFactory(
    private val stateHolder: g1.i2_2,
    private val enabledState: MutableState<Any?>,
    private val onClickState: MutableState<Any?>,
    private val caseIndex: Int
) {
    @Composable
    fun invoke(modifier: Modifier): Modifier {
        // Remembered so that recomposition keeps the same interaction source instead of creating a
        // new one each time.
        val interactionSource = remember { MutableInteractionSource() }
        when (caseIndex) {
            0 -> {
                return modifier.clickable(
                    interactionSource, null,
                    onClick = ClickAction(stateHolder, enabledState, onClickState, 0)
                )
            }
        }
        return modifier.clickable(
            interactionSource, null,
            onClick = ClickAction(stateHolder, enabledState, onClickState, 1)
        )
    }
}
