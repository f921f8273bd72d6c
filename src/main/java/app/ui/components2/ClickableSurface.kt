package app.ui.components2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Clickable surface of TorteMexUi.renderSentenceItem: forwards to material3's clickable Surface,
// the elevation given in dp as an Int.
@Composable
fun ClickableSurface(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    color: Color,
    contentColor: Color,
    elevation: Int,
    interactionSource: MutableInteractionSource,
    content: @Composable () -> Unit
) = Surface(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = shape,
    color = color,
    contentColor = contentColor,
    tonalElevation = elevation.dp,
    interactionSource = interactionSource,
    content = content
)
