// Stand-in: w1.d_2 is Compose's cache draw scope as a copied border-drawing body reads it: a() the
// density, a_3 its parameters (d() the packed size, layoutDirection), b(draw) the draw result.
package w1

import androidx.compose.ui.unit.LayoutDirection

class CacheParams(@JvmField var size: Long = 0L, @JvmField var layoutDirection: LayoutDirection = LayoutDirection.Ltr) {
    fun d(): Long = size
}

class d_2(@JvmField val density: Float = 1f) {
    @JvmField val a_3: CacheParams = CacheParams()

    fun a(): Float = density

    fun b(draw: Any?): pd.g_2 = pd.g_2(draw)
}
