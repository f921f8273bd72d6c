package app.collections

import android.os.Build
import android.window.OnBackInvokedCallback

/**
 * Forwards to the instance check that R8 outlined for a class newer than the oldest supported API:
 * C is `value is OnBackInvokedCallback`, false below API 33.
 */
object c0_2 {
    @JvmStatic
    fun C(value: Any?): Boolean = Build.VERSION.SDK_INT >= 33 && value is OnBackInvokedCallback
}
