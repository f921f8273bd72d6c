// Stand-ins: Compose foundation's border modifier node (internal) as a copied drawing body reads it:
// p_2 the node (E width, F brush, G shape, D its cache), m_2 the cache (a image, b canvas, c draw
// scope, d path), k1_2 a scroll state's fields (f() value, e the sub-pixel rest, d the maximum, a_3
// the value's state), and the draw lambdas n_2 (rectangle) and o_2 (rounded rectangle).
package z

import z1.CanvasHandle
import z1.OutlineShape

/** A shape: a(size, layoutDirection, density) is its outline. */
fun interface ShapeOutline {
    fun a(size: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: Any?): OutlineShape
}

class p_2(@JvmField var E: Float, @JvmField var F: Any?, @JvmField var G: ShapeOutline) {
    @JvmField
    var D: m_2? = null
}

class m_2 {
    @JvmField var a: z1.g_2? = null
    @JvmField var b: CanvasHandle? = null
    @JvmField var c: b2.b_2? = null
    @JvmField var d: z1.j? = null
}

/** An int state: h() reads it, i(value) writes it. */
class IntStateRef(@JvmField var value: Int = 0) {
    fun h(): Int = value

    fun i(newValue: Int) { value = newValue }
}

abstract class k1_2 {
    abstract fun f(): Int

    @JvmField var e: Float = 0f
    @JvmField val d: IntStateRef = IntStateRef()
    @JvmField val a_3: IntStateRef = IntStateRef()
}

/** Draws the brush over a rectangle at topLeft of size in style. */
class n_2(val brush: Any?, val topLeft: Long, val size: Long, val style: b2.e_2) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}

/** Draws the brush around a rounded rectangle (or fills it). */
class o_2(
    val fill: Boolean, val brush: Any?, val cornerRadius: Long, val halfStroke: Float, val strokeWidth: Float,
    val topLeft: Long, val size: Long, val stroke: androidx.compose.ui.graphics.drawscope.Stroke,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
