/*
 * Turns a Modifier into a tap target that runs ExtraOptionClickAction with the row index and the
 * case narrowed to 0, 1 or 2. Pressing it draws no visual feedback.
 */
package app.features

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

internal class ClickableModifier(
    val index: Int,
    val caseIndex: Int,
    val landingViewModel: LandingPageViewModel,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {

        // Remembered so the same interaction source is kept across recompositions of this call.
        val interactionSource = remember { MutableInteractionSource() }

        // Cases other than 0 and 1 share the third click action.
        val actionIndex =
            when (caseIndex) {
                0 -> 0
                1 -> 1
                else -> 2
            }

        // With indication set to null, a press draws no ripple. A new ExtraOptionClickAction is
        // built on every tap.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { ExtraOptionClickAction(index, actionIndex, landingViewModel).invoke() },
        )
    }
}
