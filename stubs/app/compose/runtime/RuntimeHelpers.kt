// Forwarding class: app.compose.runtime.RuntimeHelpers stands for two outlined helpers:
// getString(id, expression) a string resource of the app context (g1.d1_2.j), showMessage(text) a
// short toast of it (ToastUtils); verticalSpace(size, modifier, composer) a vertical Spacer.
package app.compose.runtime

object RuntimeHelpers {
    @JvmStatic
    fun getString(stringResId: Int, expression: String): String = g1.d1_2.j(stringResId, expression)

    @JvmStatic
    fun showMessage(message: String) = app.ui.ToastUtils.showToast(message)

    /** A vertical space of [size] scaled dp after [modifier] (as spacing.Spacing.verticalSpace). */
    @JvmStatic
    fun verticalSpace(size: Int, modifier: androidx.compose.ui.Modifier, composer: Any) = spacing.Spacing.verticalSpace(size, modifier, composer)
}
