// Forwarding class: no.d_2 stands for the lerp helpers of androidx.compose.ui.util (MathHelpers):
// P0 = lerp(float), Q0 = lerp(int); Y0 stands for a font-synthesis step; only the members the
// app's files call.
package no

object d_2 {
    /** lerp(start, stop, fraction) on floats */
    @JvmStatic
    fun P0(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)

    /** lerp(start, stop, fraction) on ints */
    @JvmStatic
    fun Q0(start: Int, stop: Int, fraction: Float): Int = androidx.compose.ui.util.lerp(start, stop, fraction)

    /**
     * Compose's font synthesis of a loaded typeface (internal, synthesizeTypeface): bold or italic
     * faked where the font lacks them. Only copies of Compose's resolver call it; the typeface is
     * handed back as loaded.
     */
    @JvmStatic
    fun Y0(synthesis: Any?, typeface: Any?, font: Any?, weight: Any?, style: Any?): Any? = typeface
}
