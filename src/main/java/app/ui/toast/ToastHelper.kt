package app.ui.toast

import android.widget.Toast
import app.context.AppContextHolder
import app.registrar.AppUiHelpers

/**
 * Shows a message of the app's strings as a short toast (the same helper as
 * app.ui.util.ComposeHelpers.showResourceDialog, whose file of Compose internals is left out).
 */
object ToastHelper {
    @JvmStatic
    fun showResourceDialog(errorId: Int) {
        AppUiHelpers.makeToastFromResource(AppContextHolder.getAppContext(), errorId).show()
    }

    /** Shows [text] as a short toast. */
    @JvmStatic
    fun showToast(text: String) {
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show()
    }

    /** The app's string [id]; [message] names the call for the missing-resource error. */
    @JvmStatic
    fun getString(id: Int, message: String): String =
        checkNotNull(AppContextHolder.getContext().resources.getString(id)) { message }
}
