// Forwarding class: c3.j0_2 stands for Compose ui-text's SpanStyle lerp helpers (internal):
// b = lerpDiscrete(a, b, fraction) with the fraction first, c = lerpTextUnitInheritable on packed units.
package c3

import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.lerp

object j0_2 {
    /** lerpDiscrete: the start value below one half, else the stop value */
    @JvmStatic
    fun b(fraction: Float, start: Any?, stop: Any?): Any? = if (fraction < 0.5f) start else stop

    /** lerpTextUnitInheritable: an unspecified side makes it discrete */
    @JvmStatic
    fun c(start: Long, stop: Long, fraction: Float): Long {
        val a = i6.x_2.unit(start)
        val b = i6.x_2.unit(stop)
        if (a.isUnspecified || b.isUnspecified) return b(fraction, start, stop) as Long
        return i6.x_2.pack(lerp(a, b, fraction))
    }
}
