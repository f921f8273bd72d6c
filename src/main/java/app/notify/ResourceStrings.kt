package app.notify

import app.links.AppUtils

/** A string of the app's language, with the placeholder onlyReplace (when given) replaced by with. */
fun getResourceString(stringResId: Int, onlyReplace: String = "", with: String = ""): String {
    val text = AppUtils.getLocalizedContext().getString(stringResId)
    return if (onlyReplace.isEmpty()) text else text.replace(onlyReplace, with)
}
