// Forwarding class: l0.p0_2 stands for foundation-text's ceilToIntPx (m).
package l0

import kotlin.math.ceil

object p0_2 {
    @JvmStatic
    fun m(value: Float): Int = ceil(value).toInt()
}
