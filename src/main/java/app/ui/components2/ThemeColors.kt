package app.ui.components2

import androidx.compose.runtime.Composer

/** The app's colours as screens read them in composition: colorOf is colour resource [id], packed. */
object ThemeColors {
    @JvmStatic
    fun colorOf(composer: Composer, id: Int): Long = w0.a0_2.l(composer, id)
}
