package app.compose.runtime

import app.context.AppContextHolder
import app.ui.ToastUtils

/**
 * The app's string and toast helpers under the name several screens call them by (statics for
 * the Java callers). Only the members the community files call are here.
 */
object StringResources {

    /** Shows [message] as a short toast. */
    @JvmStatic
    fun showToast(message: String) = ToastUtils.showToast(message)

    /** The app's string [id]. */
    @JvmStatic
    fun getString(id: Int): String = AppContextHolder.getContext().getString(id)

    /** The app's string [id] (the expression names the call it stands for). */
    @JvmStatic
    fun getString(id: Int, expression: String): String = getString(id)
}
