// Forwarding class: graphics.TextShadow stands for Shadow.None.
package graphics

object TextShadow {
    @JvmField val noShadow: androidx.compose.ui.graphics.Shadow = androidx.compose.ui.graphics.Shadow.None
}
