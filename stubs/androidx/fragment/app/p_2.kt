// Stands for a compiled draw lambda of Compose's background-with-shape node (kind 26 of its
// merged class): it runs a draw function (a TaggedFunction of kind 13) on the DrawScope.
package androidx.fragment.app

import androidx.compose.ui.graphics.drawscope.DrawScope

class p_2(@JvmField val draw: (Any?) -> Any?, @JvmField val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        draw(scope)
    }
}
