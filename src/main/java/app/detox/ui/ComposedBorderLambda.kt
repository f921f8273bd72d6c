/*
 * Makes a Modifier clickable with no indication, sending clicks to a NoOpAction cast to () -> Unit
 * and remembering the interaction source.
 */
package app.detox.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ComposedBorderLambda {
    @Composable
    operator fun Modifier.invoke(): Modifier =
        clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = NoOpAction() as () -> Unit)
}
