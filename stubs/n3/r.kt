// Forwarding class: n3.r stands for androidx.compose.ui.text.style.TextIndent (firstLine in a,
// restLine in b, packed text units; c = None).
package n3

import androidx.compose.ui.text.style.TextIndent

class r(@JvmField val a: Long, @JvmField val b: Long) {
    /** the real TextIndent */
    fun toTextIndent(): TextIndent = TextIndent(i6.x_2.unit(a), i6.x_2.unit(b))

    companion object {
        /** TextIndent.None */
        @JvmField val c = r(i6.x_2.pack(TextIndent.None.firstLine), i6.x_2.pack(TextIndent.None.restLine))
    }
}
