package app.graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** An app's icon as the app lists draw it (AppUsageInfo.imageBitmap). */
fun AppIcon(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
