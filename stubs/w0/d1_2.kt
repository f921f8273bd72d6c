// Stand-in: w0.d1_2 is a compiled draw lambda of a copied border-drawing body: kind 19 draws the
// brush along a path, 20 fills a generic outline.
package w0

class d1_2(val kind: Int, val shape: Any?, val brush: Any?) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
