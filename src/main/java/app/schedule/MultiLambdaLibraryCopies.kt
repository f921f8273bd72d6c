package app.schedule

import app.compose.runtime.i2_2
import g1.m2_2
import p2.y_2
import r2.j0_2
import x.o1_2
import app.compose.util2.q_2
import z2.u_2

// Split off MultiLambda.kt: its kinds 1-4, copies of Compose internals (a rating bar's drag
// offset, a gesture's anchored delta over x.o1_2 and uh.c_2, a slider track line drawn through
// r2.j0_2/a4.k_2, a progress bar's range-info semantics over yh.b_2/z2.g_2/kotlin.ranges.f_2).
// Nothing constructs it; it stays out for good.

class MultiLambdaLibraryCopies(factor: Float, captured: Any?, selector: Int) : MultiLambda(factor, captured, selector) {

    override fun invoke(p1: Any?): Any? {
        val kind = selector
        val factor = factor
        val captured = captured
        // Kind 0, the preset pick, is MultiLambda's own.
        if (kind == 0) return super.invoke(p1)
        when (kind) {
            1 -> {
                val ratingState = captured as i2_2
                val offset = p1 as y_2
                // The upper 32 bits of offset.l() are divided by factor and truncated toward zero.
                // For example, an upper half of 300 with factor 2.0 gives 150.
                ratingState.i(((offset.l() shr 32).toInt() / factor).toInt())
                return Unit
            }
            2 -> {
                val holder = captured as o1_2
                val value = p1 as Long
                val started = holder.h()
                val anchor = holder.g
                if (!started) {
                    // Long.MIN_VALUE marks an anchor that is not yet set. The first value becomes
                    // the anchor, and the flag state is set to true.
                    if (anchor.h() == Long.MIN_VALUE) {
                        anchor.i(value)
                        val flagState = holder.a.b as m2_2
                        flagState.value = true
                    }
                    var delta = value - anchor.h()
                    // When factor is zero, scaling is skipped to avoid dividing by zero, and the
                    // second argument to i becomes true.
                    if (factor != 0.0f) {
                        delta = uh.c_2.c(delta.toDouble() / factor)
                    }
                    holder.o(delta)
                    holder.i(delta, if (factor != 0.0f) false else true)
                }
                return Unit
            }
            3 -> {
                val params = captured as q_2
                val scope = p1 as j0_2
                scope.b()
                val drawParams = scope.a_3
                if (p3.f_2.a(factor, 0.0f)) {
                    return Unit
                }
                val size = drawParams.a()
                val colors = drawParams.b
                val w = size * factor
                // Centres a line of width w on the low half of U(). For example, a low half of
                // 100, a size of 40 and factor 0.5 give w = 20 and x = 90.
                val x = Float.fromBits((colors.U() and 0xffffffffL).toInt()) - w / 2
                a4.k_2.i(
                    scope,
                    params.b,
                    (0.0f.toRawBits().toLong() shl 32) or (x.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((colors.U() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (x.toRawBits().toLong() and 0xffffffffL),
                    w,
                    0.0f,
                    496,
                )
                return Unit
            }
            else -> {
                val block = captured as yh.b_2
                val semantics = p1 as z2.k_2
                val rangeInfo = z2.g_2((kotlin.ranges.f_2.f(factor, block) as Number).toFloat(), block)
                u_2.c.a(semantics, rangeInfo)
                return Unit
            }
        }
    }
}
