// Stand-ins: Compose graphics internals as a copied border-drawing body (Compose foundation's
// BorderModifierNode, FocusSessionSwitchLambda kind 6) reads them under short names: b0_2 an image
// config, h_2.d the config of a Bitmap, m_2.a a new Path (z1.j), the outlines f0_2 (generic, e =
// path), h0_2 (rounded, e = round rect) and g0_2 (rectangle), CanvasHandle a canvas over an image.
package z1

import androidx.compose.ui.graphics.toArgb

import android.graphics.Bitmap

class b0_2(@JvmField val a: Int)

object h_2 {
    /** The image-config number of a Bitmap config (0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 F16, 4 HARDWARE). */
    @JvmStatic
    fun d(config: Bitmap.Config): Int = when (config) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565 -> 2
        Bitmap.Config.RGBA_F16 -> 3
        Bitmap.Config.HARDWARE -> 4
        else -> 0
    }
}

object m_2 {
    @JvmStatic
    fun a(): j = androidx.compose.ui.graphics.Path()
}

/** A shape's outline for a size. */
sealed class OutlineShape

class f0_2(@JvmField val e: j) : OutlineShape()

class h0_2(@JvmField val e: y1.c_2) : OutlineShape()

class g0_2(@JvmField val rect: androidx.compose.ui.geometry.Rect) : OutlineShape()

/** A canvas over an image: h() saves, q() restores. */
class CanvasHandle(@JvmField val canvas: android.graphics.Canvas) {
    fun h() { canvas.save() }

    fun q() { canvas.restore() }

    companion object {
        /** The colour of a solid-colour brush as ARGB; white for any other brush. */
        @JvmStatic
        fun argbOf(brush: Any?): Int = (brush as? androidx.compose.ui.graphics.SolidColor)?.value?.let {
            it.toArgb()
        } ?: -1
    }
}
