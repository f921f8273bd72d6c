// Forwarding class: app.ui.components2.ThemeColors stands for androidx.compose.ui.res.colorResource
// called with an explicit composer; the colour comes back as an ARGB Long (as Color(Long) reads it).
package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import g1.runComposable

object ThemeColors {
    @JvmStatic
    fun themeColor(composer: Composer, id: Int): Long = composer.runComposable { colorResource(id).toArgb().toLong() and 0xffffffffL }

    fun colorOf(composer: Composer, id: Int): Long = w0.a0_2.l(composer, id)

    /** the colour resource [id] as a Color, from a composable */
    @androidx.compose.runtime.Composable
    fun getThemeColor(id: Int): androidx.compose.ui.graphics.Color = colorResource(id)
}
