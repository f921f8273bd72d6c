// Forwarding class: app.compose.graphics.ColorValue stands for androidx.compose.ui.graphics.Color as
// the compiled code sees it: a box around the packed value (a z1.t_2, value in value).
package app.compose.graphics

class ColorValue(value: Long) : z1.t_2(value) {
    @JvmField val value: Long = value
}
