package app.units

import app.screen.dimen.ScreenScale

/** This many dp in pixels on this screen. */
fun Int.dpToPx(): Float = ScreenScale.dpToPx(this)
