package compose

import app.links.AppUtils
import app.ui.ToastUtils

/** The string look-up and toast the app-limit time page calls under this name (AppUtils, ToastUtils). */
object ResourceUtils {
    /** [resId]'s text in the chosen language; [expression] is the compiled null check's name. */
    @JvmStatic
    fun getString(resId: Int, expression: String): String = AppUtils.getString(resId)

    @JvmStatic
    fun showToast(message: String) = ToastUtils.showToast(message)
}
