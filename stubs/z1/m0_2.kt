// Forwarding class: z1.m0_2 stands for the colour functions of androidx.compose.ui.graphics
// (ColorKt: Color(argb), toArgb, luminance, lerp, compositeOver) and TransformOrigin(x, y) packed;
// colours come and go as packed values.
package z1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

object m0_2 {
    private fun Long.color() = Color(toULong())

    /** RectangleShape */
    @JvmField val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** Color(argb as a long) */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** Color(argb as an int) */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    /** color.toArgb() */
    @JvmStatic
    fun w(color: Long): Int = color.color().toArgb()

    /** color.luminance() */
    @JvmStatic
    fun p(color: Long): Float = color.color().luminance()

    /** lerp(start, stop, fraction) */
    @JvmStatic
    fun o(start: Long, stop: Long, fraction: Float): Long = lerp(start.color(), stop.color(), fraction).value.toLong()

    /** color.compositeOver(background) */
    @JvmStatic
    fun j(color: Long, background: Long): Long = color.color().compositeOver(background.color()).value.toLong()

    /** TransformOrigin(pivotX, pivotY) */
    @JvmStatic
    fun h(pivotX: Float, pivotY: Float): Long =
        (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xffffffffL)

    /** ImageBitmap(width, height, config) on the Android bitmap it wraps. */
    @JvmStatic
    fun f(width: Int, height: Int, config: Int): g_2 = g_2(
        android.graphics.Bitmap.createBitmap(width, height, if (config == 1) android.graphics.Bitmap.Config.ALPHA_8 else android.graphics.Bitmap.Config.ARGB_8888)
    )

    /** Canvas(image) */
    @JvmStatic
    fun a(image: g_2): CanvasHandle = CanvasHandle(android.graphics.Canvas(image.a))

    /** DrawScope.drawOutline(outline, color) */
    @JvmStatic
    fun k(drawScope: androidx.compose.ui.graphics.drawscope.DrawScope, outline: Any, color: Long) =
        drawScope.drawOutline(outline as androidx.compose.ui.graphics.Outline, color.color())
}
