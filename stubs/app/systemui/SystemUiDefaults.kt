package app.systemui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import app.compose.graphics.ColorValue

/**
 * Forwards to accompanist's system UI defaults: blackScrim is BlackScrimmed, which lays a 30%
 * black scrim over a colour (for light content on a bar that cannot show dark icons).
 */
object SystemUiDefaults {
    @JvmField
    val blackScrim: (Any?) -> Any? = { original ->
        val color = Color(0f, 0f, 0f, 0.3f).compositeOver(Color((original as ColorValue).value.toULong()))
        ColorValue(color.value.toLong())
    }
}
