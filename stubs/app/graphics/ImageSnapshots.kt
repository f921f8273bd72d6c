// Forwarding class: app.graphics.ImageSnapshots stands for androidx.compose.ui.graphics' ImageBitmap
// to Android Bitmap (asAndroidBitmap) as toBitmap.
package app.graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

object ImageSnapshots {
    @JvmStatic fun toBitmap(image: ImageBitmap): Bitmap = image.asAndroidBitmap()
}
