package app.ui

import android.widget.Toast
import app.links.AppUtils

/** Short toasts over whatever is on screen, in the language the user chose. */
object ToastUtils {
    @JvmStatic
    fun showToast(message: String) {
        Toast.makeText(AppUtils.getLocalizedContext(), message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(messageRes: Int) {
        showToast(AppUtils.getString(messageRes))
    }
}
