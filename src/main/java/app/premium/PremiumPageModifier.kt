/*
 * Builds a click modifier that shows no press indication. It hands each click to a DragHandleSync
 * built from both action slots, the interaction state, the ignore and selected flags, and the view
 * model.
 */
package app.premium

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel

fun Modifier.premiumPageModifier(
    primaryAction: MutableState<(() -> Unit)?>,
    interactionSource: State<Interaction?>,
    secondaryAction: MutableState<(() -> Unit)?>,
    ignore: Boolean,
    selected: Boolean,
    viewModel: PremiumPageViewModel
): Modifier = composed {
    // The composed block lets remember keep one MutableInteractionSource per modified element
    // across recompositions. This source is separate from the interactionSource parameter.
    this.clickable(
        indication = null,
        interactionSource = remember {
            MutableInteractionSource()

        },
        onClick = DragHandleSync(
            primaryAction, interactionSource,
            secondaryAction, ignore,
            selected,
            viewModel,
        )
    )
}
