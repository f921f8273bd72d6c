// Forwarding name: z1.g_2 stands for androidx.compose.ui.graphics.AndroidImageBitmap (internal):
// g_2(bitmap) is Bitmap.asImageBitmap().
package z1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun g_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
