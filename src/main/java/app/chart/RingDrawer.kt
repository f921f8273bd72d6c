/*
 * Draws a ring in three steps on a `d_2` scope. First comes a stack of arcs from -90° sweeping
 * `pct` of a full turn, then a full circle in the `core` colour, then a final arc drawn through
 * `n` with `glow`.
 */
package app.chart

import b2.d
import b2.d_2
import b2.h0
import b2.n
import b2.h_2
import z1.p_2
import z1.t_2

class RingDrawer(
    private val base: Long,
    private val pct: Float,
    private val accent: Float,
    private val core: Long,
    private val glow: p_2,
) : (d_2) -> Unit {
    override fun invoke(scope: d_2) {
        // Glow rings
        var tick = 0
        // Eleven passes, with tick taking the values 0, 3, …, 30. The first `h_2` argument falls
        // from accent+45 down to accent-45 in steps of 9, and the first colour argument grows with
        // tick.
        while (tick <= 30) {
            scope.h0(
                t_2.b(tick / 400f, base),
                -90f,
                pct * 360f,
                packOffset(10f, 0f),
                scope.d(),
                h_2(accent + (15 - tick) * 3, 0f, 1, 0, 26),
            )
            tick += 3
        }

        // Full 360° sweep, independent of `pct`.
        scope.h0(
            core,
            -90f,
            360f,
            packOffset(0f, 0f),
            scope.d(),
            h_2(accent, 0f, 0, 0, 30),
        )
        // Top arc
        scope.n(pct * 360f, packOffset(0f, 0f), scope.d(), h_2(accent, 0f, 1, 0, 26), glow)
    }
}

// Packs two floats into a single Long, x in the high and y in the low 32 bits.
private fun packOffset(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
