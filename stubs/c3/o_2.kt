// Stand-in: c3.o_2 is a compiled draw lambda of a copied border-drawing body: it draws the cached
// border image at the path's bounds with the colour filter.
package c3

class o_2(val bounds: androidx.compose.ui.geometry.Rect, val image: kotlin.jvm.internal.Ref.ObjectRef<z1.g_2>, val size: Long, val colorFilter: z1.n_2?) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
