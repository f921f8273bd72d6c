// Forwarding class: y1.d_2 stands for androidx.compose.ui.geometry.Size boxed as compiled code
// sees it (the packed value in a: width's float bits high, height's low); c = minDimension of a
// packed size.
package y1

import androidx.compose.ui.geometry.Size

class d_2(@JvmField val a: Long) {
    /** the real Size */
    fun toSize(): Size = Size(Float.fromBits((a shr 32).toInt()), Float.fromBits(a.toInt()))

    override fun equals(other: Any?): Boolean = other is d_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    companion object {
        /** Size.minDimension of a packed size */
        @JvmStatic
        fun c(packed: Long): Float = d_2(packed).toSize().minDimension
    }
}
