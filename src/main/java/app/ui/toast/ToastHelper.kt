package app.ui.toast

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
}
