// Forwarding class: graphics.ColorValue stands for androidx.compose.ui.graphics.Color as the
// compiled code sees it: a box around the packed value (a z1.t_2), with the Color.Companion colours
// and copy(alpha)/alpha under the callers' names.
package graphics

import androidx.compose.ui.graphics.Color

class ColorValue(value: Long) : z1.t_2(value) {
    /** the packed value */
    val colorBits: Long get() = a

    companion object {
        /** the default text colour (Color.Black) */
        @JvmField val defaultColor: Long = t_2.b
        @JvmField val transparent: Long = t_2.i
        @JvmField val white: Long = t_2.f
        @JvmField val black: Long = t_2.b
        /** the fill of Material's vector icons (materialPath's SolidColor(Color.Black)) */
        @JvmField val DEFAULT_FILL: Long = t_2.b
        /** the close icon's tint: white, as the app's dark screens draw their icons */
        @JvmField val DEFAULT_TINT: Long = t_2.f
        /** the feedback card's text-field cursor (Color.White, as the app's dark inputs draw it) */
        @JvmField val accentColor: Long = t_2.f
        /** the feedback card's field underline and submit-button border (Color.White) */
        @JvmField val outlineColor: Long = t_2.f
        /** the web page's background behind its WebView (Color.Black, as the app's dark screens) */
        @JvmField val defaultBackground: Long = t_2.b

        /** color.copy(alpha) */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = t_2.b(alpha, color)
        @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = t_2.b(alpha, color)

        /** color.alpha */
        @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha
    }
}

private typealias t_2 = z1.t_2
