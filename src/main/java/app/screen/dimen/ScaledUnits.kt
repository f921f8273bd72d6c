package app.screen.dimen

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The screen-width scaling of ScreenScale in the shapes the composables call it: a Dp from an Int
// (as a function, a property or an extension function), a scaled number to turn into sp, and a
// TextUnit. The other names the screens import for these are pointed here.

/** A dp size for a 412dp wide screen, scaled to this screen: `scaledDp(16)`. */
fun scaledDp(value: Int): Dp = ScreenScale.scaleInt(value).dp

/** The same as a property: `16.scaledDp`. */
val Int.scaledDp: Dp
    get() = ScreenScale.scaleInt(this).dp

/** The same as an extension function: `16.scaleInt()`. */
fun Int.scaleInt(): Dp = ScreenScale.scaleInt(this).dp

/** A fractional dp size scaled the same way: `scaledDpOf(0.5f)`. */
fun scaledDpOf(value: Float): Dp = ScreenScale.scaleFloat(value).dp

/** A text size scaled to the screen, to be turned into sp: `scaledSp(16).sp`. */
fun scaledSp(value: Int): Float = ScreenScale.scaleInt(value)

/** The same as a property: `16.scaledSp.sp`. */
val Int.scaledSp: Float
    get() = ScreenScale.scaleInt(this)

/** The same as an extension function: `16.scaleIntSize().sp`. */
fun Int.scaleIntSize(): Float = ScreenScale.scaleIntSize(this)

/** A scaled text size as sp: `12.ssp`. */
val Int.ssp: TextUnit
    get() = ScreenScale.scaleInt(this).sp

/** Pixels for a size in dp: `40.d2px`. */
val Int.d2px: Float
    get() = ScreenScale.dpToPx(this)

/**
 * ScreenScale's sizes as the list rows take them: a Dp from an Int (scaledDp, scaleInt) and the
 * scaled number for sp (scaledTextSize). Rows that import it as ScreenScale read these forms.
 */
object ScreenScaleDp {
    fun scaledDp(value: Int): Dp = ScreenScale.scaleInt(value).dp
    fun scaleInt(value: Int): Dp = ScreenScale.scaleInt(value).dp
    fun scaledTextSize(value: Int): Float = ScreenScale.scaledTextSize(value)
}
