// Forwarding class: n3.k_2 stands for androidx.compose.ui.text.style.TextAlign boxed (its value
// in a: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package n3

import androidx.compose.ui.text.style.TextAlign

class k_2(@JvmField val a: Int) {
    /** the real TextAlign */
    fun toTextAlign(): TextAlign = textAlign(a)

    override fun equals(other: Any?): Boolean = other is k_2 && other.a == a

    override fun hashCode(): Int = a

    companion object {
        /** TextAlign of a raw value (outside 1..6: Unspecified) */
        @JvmStatic
        fun textAlign(value: Int): TextAlign = TextAlign.values().getOrNull(value - 1) ?: TextAlign.Unspecified
    }
}
