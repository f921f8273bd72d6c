// Forwarding class: w0.c1_2.a stands for androidx.compose.material.Divider called with an explicit
// composer: (modifier, color, thickness, startIndent, composer, changed, default), as
// app.landing.content.ScreenContentAppKinds calls it; default-mask bits: 1 color, 2 thickness,
// 3 startIndent (each left at material's own default when set).
package w0

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import g1.runComposable

object c1_2 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, default: Int) =
        composer.runComposable(changed) {
            Divider(
                modifier = modifier ?: Modifier,
                color = if (default and 2 != 0) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else Color(color.toULong()),
                thickness = if (default and 4 != 0) 1.dp else thickness.dp,
                startIndent = if (default and 8 != 0) 0.dp else startIndent.dp,
            )
        }
}
