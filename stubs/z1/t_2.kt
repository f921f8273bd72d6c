// Forwarding class: z1.t_2 stands for androidx.compose.ui.graphics.Color as the compiled code sees
// it: a box around the packed colour value (field a), with the Color.Companion colours and the
// copy/equals statics; forwarders hand it on as a real Color (see toColor).
package z1

import androidx.compose.ui.graphics.Color

open class t_2(@JvmField val a: Long) {
    /** the real Color */
    fun toColor(): Color = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is t_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = toColor().toString()

    companion object {
        /** Color.Black */
        @JvmField val b: Long = Color.Black.value.toLong()
        /** Color.Gray */
        @JvmField val d: Long = Color.Gray.value.toLong()
        /** Color.White */
        @JvmField val f: Long = Color.White.value.toLong()
        /** Color.Transparent */
        @JvmField val i: Long = Color.Transparent.value.toLong()

        /** color.copy(alpha = alpha) */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color equality of two packed values */
        @JvmStatic
        fun c(first: Long, second: Long): Boolean = first == second
    }
}

/** A packed colour, a boxed z1.t_2 or a real Color as a real Color. */
fun Any?.asColor(): Color = when (this) {
    is Color -> this
    is t_2 -> toColor()
    is Long -> Color(toULong())
    else -> Color.Unspecified
}
