package app.ui.components2

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import kotlin.math.max

/**
 * The premium shine's streak for [CacheDrawScope]: a white bar as tall as the drawing, softened by a
 * blur of [blurRadius] (the bar is a third of the radius wide, with the blur on both sides).
 */
fun CacheDrawScope.createBlurPaint(blurRadius: Float): ImageBitmap {
    val width = max(1, (blurRadius * 2).toInt())
    val height = max(1, size.height.toInt())
    val image = ImageBitmap(width, height)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = android.graphics.Color.WHITE
        if (blurRadius > 0f) maskFilter = BlurMaskFilter(blurRadius / 2f, BlurMaskFilter.Blur.NORMAL)
    }
    val bar = blurRadius / 3f
    android.graphics.Canvas(image.asAndroidBitmap()).drawRect(width / 2f - bar / 2f, 0f, width / 2f + bar / 2f, height.toFloat(), paint)
    return image
}
