package app.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import c3.q0_2
import g1.runComposable

object StyledTexts {
    /** [text] in [style] and [color] (packed or ARGB), with the caller's composer. */
    @JvmStatic
    fun StyledString(text: String, style: q0_2, color: Long, modifier: Modifier, composer: Composer, changed: Int, default: Int) =
        composer.runComposable(changed) {
            Text(text, modifier, color = Color(app.compose.text.TextStyle.packedColor(color).toULong()), style = style.style)
        }
}
