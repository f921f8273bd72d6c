/*
 * Draws text in a caller-given style and colour, using the Material Text rather than the Material3
 * one.
 */
package app.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** [text] drawn with [style] in [color]. */
@Composable
fun StyledString(text: String, style: TextStyle, color: Color) {
    Text(text = text, color = color, style = style)
}
