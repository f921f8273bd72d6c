package app.ui.toast

import android.widget.Toast
import app.context.AppContextHolder
import app.registrar.AppUiHelpers

/** Short toasts of the app's messages. */
object ToastHelper {
    /** Shows [text] as a short toast. */
    @JvmStatic
    fun showToast(text: String) {
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show()
    }

    /** The app's string [id]; [message] names the call for the missing-resource error. */
    @JvmStatic
    fun getString(id: Int, message: String): String =
        checkNotNull(AppContextHolder.getContext().resources.getString(id)) { message }

    /** Shows the app's string [errorId] as a short toast. */
    @JvmStatic
    fun showResourceDialog(errorId: Int) {
        AppUiHelpers.makeToastFromResource(AppContextHolder.getAppContext(), errorId).show()
    }

    /** [modifier] on a [color] background with corners of [radius] (app.ui.util.roundedBackground). */
    @JvmStatic
    fun roundedBackground(radius: Int, modifier: androidx.compose.ui.Modifier, color: androidx.compose.ui.graphics.Color) =
        app.ui.util.roundedBackground(radius, modifier, color)
}
