// Forwarding class: app.compose.runtime.ButtonModifiers stands for the background of a rounded button
// (modifier.background(color, RoundedCornerShape(corner percent)), as o3.a.E); the colour may be
// packed or an ARGB Long.
package app.compose.runtime

import androidx.compose.ui.Modifier

object ButtonModifiers {
    @JvmStatic
    fun button(corner: Int, modifier: Modifier, color: Long): Modifier =
        o3.a.E(corner, modifier, app.compose.text.TextStyle.packedColor(color))
}
