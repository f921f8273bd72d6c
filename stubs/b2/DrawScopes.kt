// Stand-ins: Compose's canvas draw scope internals as a copied border-drawing body reads them: b_2 a
// draw scope over a canvas (b its draw context, a_3 its parameters, b0() its centre), the draw
// context (b the transform, U() size, J() canvas, n0(size) sets the size), the parameters (a density,
// b layout direction, c canvas, d size), g_2.a the fill, h_2 a stroke.
package b2

import androidx.compose.ui.unit.LayoutDirection
import z1.CanvasHandle

object g_2 {
    @JvmField
    val a: e_2 = androidx.compose.ui.graphics.drawscope.Fill
}

/** Stroke(width, miter, cap, join) in its compiled default-argument form. */
@Suppress("UNUSED_PARAMETER")
fun h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int): androidx.compose.ui.graphics.drawscope.Stroke =
    androidx.compose.ui.graphics.drawscope.Stroke(width = width, miter = if (mask and 2 != 0) 4f else miter)

class DrawParams {
    @JvmField var a: Any? = null
    @JvmField var b: LayoutDirection = LayoutDirection.Ltr
    @JvmField var c: CanvasHandle? = null
    @JvmField var d: Long = 0L
}

class DrawContext(private val params: DrawParams) {
    @JvmField val b: ye.c_2 = ye.c_2()

    fun U(): Long = params.d

    fun J(): CanvasHandle = params.c!!

    fun n0(size: Long) { params.d = size }
}

class b_2 {
    @JvmField val a_3: DrawParams = DrawParams()
    @JvmField val b: DrawContext = DrawContext(a_3)

    /** The centre of the drawing area, packed. */
    fun b0(): Long {
        val w = Float.fromBits((a_3.d shr 32).toInt()) / 2f
        val h = Float.fromBits((a_3.d and 0xffffffffL).toInt()) / 2f
        return (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL)
    }
}
