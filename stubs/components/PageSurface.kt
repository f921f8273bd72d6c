package components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Forwards to material3 Surface (a page's surface of [color]). */
@Composable
fun PageSurface(modifier: Modifier, color: Color, content: @Composable () -> Unit) =
    Surface(modifier = modifier, color = color, content = content)
