// Forwarding class: style.TextAlign (as ComposeActionFunction names it) stands for TextDecoration.None.
package style

object TextAlign {
    @JvmField val noDecoration: androidx.compose.ui.text.style.TextDecoration = androidx.compose.ui.text.style.TextDecoration.None
}
