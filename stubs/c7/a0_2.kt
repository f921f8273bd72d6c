// Forwarding class: c7.a0_2 stands for two outlined helpers: t() the app's context in the chosen
// language (AppUtils.getLocalizedContext), O(constraints) Compose's Constraints of a packed value.
package c7

object a0_2 {
    @JvmStatic
    fun t(): android.content.Context = app.links.AppUtils.getLocalizedContext()

    @JvmStatic
    fun O(constraints: Any?): Any? = constraints
}
