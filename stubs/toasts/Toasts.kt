// Forwarding class: toasts.Toasts stands for the app's toast helper (app.ui.ToastUtils).
package toasts

object Toasts {
    @JvmStatic
    fun showToast(messageRes: Int) = app.ui.ToastUtils.showToast(messageRes)

    @JvmStatic
    fun show(messageRes: Int) = app.ui.ToastUtils.showToast(messageRes)
}
