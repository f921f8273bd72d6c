package runtime

import app.screen.dimen.ScreenScale
import app.ui.ToastUtils

/** The toast and dp conversion the schedule forms call under this name (ToastUtils, ScreenScale). */
object DisplayHelpers {
    /** Shows [message]; [expression] and [text] are the compiled null check's name and value. */
    @JvmStatic
    fun showToast(message: String, expression: String, text: String) = ToastUtils.showToast(message)

    @JvmStatic
    fun dpToPx(dp: Int): Float = ScreenScale.dpToPx(dp)
}
