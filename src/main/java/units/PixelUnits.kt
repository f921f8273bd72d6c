package units

import app.context.AppContextHolder

/** This many dp in pixels on the device's screen. */
fun Int.toPx(): Float = this * AppContextHolder.getContext().resources.displayMetrics.density
