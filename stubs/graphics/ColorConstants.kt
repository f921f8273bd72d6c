// Forwarding class: graphics.ColorConstants stands for androidx.compose.ui.graphics.Color.Transparent (packed).
package graphics

object ColorConstants {
    @JvmField val transparent: Long = z1.t_2.i
}
