// Forwarding name: app.graphics.BitmapConfigCompat stands for the Bitmap.Config values added in
// API 26 (as core's BitmapCompat reads them).
package app.graphics

import android.graphics.Bitmap

object BitmapConfigCompat {
    @JvmStatic fun rgbaF16(): Bitmap.Config = Bitmap.Config.RGBA_F16
    @JvmStatic fun hardware(): Bitmap.Config = Bitmap.Config.HARDWARE
}
