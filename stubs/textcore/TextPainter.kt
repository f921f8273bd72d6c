// Stands for foundation's text-field highlight painter (internal); only a copied draw lambda calls
// it, and nothing is drawn here.
package textcore

object TextPainter {
    @JvmStatic
    fun drawHighlight(canvas: Any?, range: Long, params: Any?, layout: Any?, paint: Any?) {
    }
}
