// Forwarding class: palette.Palette stands for androidx.compose.ui.graphics.Color's companion constants
// as packed values: backdrop is Color.Transparent (as z1.t_2.i), the scaffold background that the
// pages of this family pass (the same Scaffold calls elsewhere pass the transparent colour).
package palette

object Palette {
    @JvmField val backdrop: Long = z1.t_2.i
}
