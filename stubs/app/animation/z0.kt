// Stand-in for foundation's mouse-wheel helpers (internal): a delta too small to scroll.
package app.animation

object z0 {
    /** isLowScrollingDelta */
    @JvmStatic
    fun a(delta: Float): Boolean = delta.isNaN() || kotlin.math.abs(delta) < 0.5f
}
