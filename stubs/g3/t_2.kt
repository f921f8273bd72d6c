// Forwarding class: g3.t_2 stands for androidx.compose.ui.text.font.FontWeight (weight in a_3, the
// FontWeight.Companion weights as statics, compareTo as a); forwarders hand on toFontWeight().
package g3

import androidx.compose.ui.text.font.FontWeight

open class t_2(@JvmField val a_3: Int) : Comparable<t_2> {
    /** the real FontWeight */
    fun toFontWeight(): FontWeight = FontWeight(a_3)

    /** compareTo */
    fun a(other: t_2): Int = a_3.compareTo(other.a_3)

    override fun compareTo(other: t_2): Int = a(other)

    override fun equals(other: Any?): Boolean = other is t_2 && other.a_3 == a_3

    override fun hashCode(): Int = a_3

    override fun toString(): String = "FontWeight(weight=$a_3)"

    companion object {
        /** W400 */ @JvmField val b = t_2(400)
        /** W500 */ @JvmField val c = t_2(500)
        /** ExtraLight */ @JvmField val e = t_2(200)
        /** Light */ @JvmField val f = t_2(300)
        /** Normal */ @JvmField val t = t_2(400)
        /** Medium */ @JvmField val u = t_2(500)
        /** SemiBold */ @JvmField val v = t_2(600)
        /** Bold */ @JvmField val w = t_2(700)
        /** ExtraBold */ @JvmField val x = t_2(800)
        /** Black */ @JvmField val y = t_2(900)
    }
}
