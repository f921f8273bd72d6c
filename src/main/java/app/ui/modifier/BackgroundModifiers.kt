package app.ui.modifier

import androidx.compose.ui.Modifier

object BackgroundModifiers {
    /** modifier.background(color, RoundedCornerShape(corner scaled dp)) (the colour packed). */
    @JvmStatic
    fun roundedBackground(corner: Int, modifier: Modifier, color: Long): Modifier = o3.a.E(corner, modifier, color)
}
