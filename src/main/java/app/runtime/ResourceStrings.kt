package app.runtime

/** The app's string [resId] in its chosen language. */
fun getResString(resId: Int): String = app.links.AppUtils.getString(resId)
