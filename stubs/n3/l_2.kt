// Forwarding class: n3.l_2 stands for androidx.compose.ui.text.style.TextDecoration.Companion
// (b = None, c = Underline, d = LineThrough).
package n3

import androidx.compose.ui.text.style.TextDecoration

object l_2 {
    @JvmField val b: TextDecoration = TextDecoration.None
    @JvmField val c: TextDecoration = TextDecoration.Underline
    @JvmField val d: TextDecoration = TextDecoration.LineThrough
}
