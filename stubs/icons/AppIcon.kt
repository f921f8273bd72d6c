// Forwards to androidx.compose.ui.graphics' ImageBitmap of an Android Bitmap (asImageBitmap, which
// builds AndroidImageBitmap, the class this name stands for).
package icons

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun AppIcon(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
