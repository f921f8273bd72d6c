package util

import app.compose.runtime.StringResources
import app.ui.ToastUtils

/** The app's string [id] in the app context. */
fun getResString(id: Int): String = StringResources.getString(id)

/** A short toast of [message]. */
fun showToast(message: String) = ToastUtils.showToast(message)
