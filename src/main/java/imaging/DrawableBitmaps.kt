package imaging

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.ui.screens.UiBase

/** This drawable drawn into a [width] x [height] bitmap (UiBase.drawableToBitmap). */
fun Drawable.drawableToBitmap(width: Int, height: Int): Bitmap? = UiBase.drawableToBitmap(this, width, height)

/** The same, under the name the coin page's app list uses. */
fun Drawable.toSizedBitmap(width: Int, height: Int): Bitmap? = UiBase.drawableToBitmap(this, width, height)
