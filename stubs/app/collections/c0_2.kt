package app.collections

import android.os.Build
import android.window.OnBackInvokedCallback

/**
 * Forwards to the instance check that R8 outlined for a class newer than the oldest supported API:
 * C is `value is OnBackInvokedCallback`, false below API 33.
 */
object c0_2 {
    /** the compiled layouts' composite-key-hash update (Updater.set of SetCompositeKeyHash, as u.c0_2.w) */
    @JvmStatic
    fun w(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<*, *, *>) =
        u.c0_2.w(hash, composer, value, setter)

    @JvmStatic
    fun C(value: Any?): Boolean = Build.VERSION.SDK_INT >= 33 && value is OnBackInvokedCallback
}
