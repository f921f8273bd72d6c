// Forwarding names: z1.g_2 stands for androidx.compose.ui.graphics.AndroidImageBitmap (internal): an
// ImageBitmap over an Android Bitmap; g_2(bitmap) is Bitmap.asImageBitmap() (the only image that
// Compose draws) and image.a its Android bitmap.
package z1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap

typealias g_2 = ImageBitmap

fun g_2(a: Bitmap): g_2 = a.asImageBitmap()

val g_2.a: Bitmap get() = asAndroidBitmap()
