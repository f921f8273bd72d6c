// Stand-ins: Compose geometry as a copied border-drawing body reads it: c_2 a rounded rectangle
// (left, top, right, bottom and the four packed corner radii e top-left, f top-right, g bottom-right,
// h bottom-left; b() width, a() height).
package y1

class c_2(
    @JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
) {
    fun b(): Float = right - left

    fun a(): Float = bottom - top
}
