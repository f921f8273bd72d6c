package org.syretec.galvebex.utils.capturableUtils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import android.os.Build
import androidx.compose.ui.Modifier
import nn.CaptureController

/**
 * Can be used to convert picture to bitmap
 */

fun Picture.toBitmap(): Bitmap {
    val configs = Bitmap.Config.ARGB_8888
    // From API 28 the platform builds the bitmap from the picture directly; older versions draw it
    // onto a white ARGB_8888 bitmap of the same size.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Bitmap.createBitmap(this)
    } else {
        val bitmap = Bitmap.createBitmap(this.width, this.height, configs)
        val canvas = android.graphics.Canvas(bitmap)
        canvas.drawColor(android.graphics.Color.WHITE)
        canvas.drawPicture(this)
        bitmap
    }
}

fun Modifier.capturableModifier(controller: CaptureController) = this then CapturableModifierNodeElement(controller)

/** The conversion above under the name the merged lifecycle lambda calls it. */
object CapturableUtils {
    fun pictureToBitmap(picture: Picture): Bitmap = picture.toBitmap()
}
