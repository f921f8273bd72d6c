// Stand-ins: Compose graphics internals as a copied border-drawing body (Compose foundation's
// BorderModifierNode, FocusSessionSwitchLambda kind 6) reads them under short names: g_2 an
// Android-backed ImageBitmap (a = its Bitmap), b0_2 an image config, h_2.d the config of a Bitmap,
// j a path (a = bounds, b = op, c = reset), m_2.a a new path, the outlines f0_2 (generic, e = path),
// h0_2 (rounded, e = round rect) and g0_2 (rectangle), s0_2 a solid-colour brush (a = colour).
package z1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class g_2(@JvmField val a: Bitmap) : ImageBitmap by a.asImageBitmap()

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

/** The bounds of a path: a left, b top, c right, d bottom. */
class PathBounds(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

/** A path: a() its bounds, b(first, second, op) combines two paths into it, c() resets it. */
class j(@JvmField val path: android.graphics.Path = android.graphics.Path()) {
    fun a(): PathBounds {
        val r = android.graphics.RectF()
        @Suppress("DEPRECATION") path.computeBounds(r, true)
        return PathBounds(r.left, r.top, r.right, r.bottom)
    }

    fun b(first: j, second: j, op: Int) {
        path.op(first.path, second.path, android.graphics.Path.Op.entries[op])
    }

    fun c() = path.reset()
}

object m_2 {
    @JvmStatic
    fun a(): j = j()
}

/** A shape's outline for a size. */
sealed class OutlineShape

class f0_2(@JvmField val e: j) : OutlineShape()

class h0_2(@JvmField val e: y1.c_2) : OutlineShape()

class g0_2(@JvmField val rect: PathBounds) : OutlineShape()

/** A solid-colour brush of the packed colour a. */
class s0_2(@JvmField val a: Long)

/** A canvas over an image: h() saves, q() restores. */
class CanvasHandle(@JvmField val canvas: android.graphics.Canvas) {
    fun h() { canvas.save() }

    fun q() { canvas.restore() }
}
