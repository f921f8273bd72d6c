// Forwarding class: z1.g_2 stands for androidx.compose.ui.graphics.AndroidImageBitmap (internal): an
// ImageBitmap over the Android Bitmap a; g_2(bitmap) is Bitmap.asImageBitmap().
package z1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class g_2(@JvmField val a: Bitmap) : ImageBitmap by a.asImageBitmap()
