// Forwarding class: z1.p0_2 stands for androidx.compose.ui.graphics.Shadow as compiled code sees it:
// colour (a_3) and offset (b) packed, blur radius in c; the no-argument form is Shadow()'s defaults.
package z1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

class p0_2(@JvmField val a_3: Long, @JvmField val b: Long, @JvmField val c: Float) {
    constructor() : this(Color(0xFF000000).value.toLong(), 0L, 0f)

    /** the real Shadow */
    fun toShadow(): Shadow = Shadow(Color(a_3.toULong()), Offset(Float.fromBits((b shr 32).toInt()), Float.fromBits(b.toInt())), c)

    companion object {
        /** the parts of a real Shadow */
        @JvmStatic
        fun of(shadow: Shadow): p0_2 = p0_2(
            shadow.color.value.toLong(),
            (shadow.offset.x.toRawBits().toLong() shl 32) or (shadow.offset.y.toRawBits().toLong() and 0xffffffffL),
            shadow.blurRadius,
        )
    }
}
