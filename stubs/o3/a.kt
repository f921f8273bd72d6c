// Forwarding class: o3.a stands for outlined pieces of compiled Compose code: spacers of a height
// (H, I, P, Q) or width (O) scaled to the screen as g1.d1_2.y does, a spacer after closing the open
// group (K), a rounded background (E) and border (F) with the corner size scaled likewise, a
// remembered TextFieldValue state (w), and IllegalStateException(message) (C).
package o3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.screen.dimen.ScreenScale

object a {
    /** Sets [state] to the boxed Long [value] (the restored quick session duration). */
    @JvmStatic fun J(value: Long, state: MutableState<Any?>) { state.value = value }

    /** Tells the user how an action went: fail shows the "something went wrong" toast. */
    @JvmStatic fun G(type: app.feedback.FeedbackType) {
        if (type == app.feedback.FeedbackType.fail) app.ui.ToastUtils.showToast(app.resources.StringResources.something_wrong_try_again)
    }

    @JvmStatic fun H(size: Int, modifier: Modifier, composer: Composer) = e0.verticalSpacer(size, modifier, composer)
    @JvmStatic fun I(size: Int, modifier: Modifier, composer: Composer) = e0.verticalSpacer(size, modifier, composer)
    @JvmStatic fun P(size: Int, modifier: Modifier, composer: Composer) = e0.verticalSpacer(size, modifier, composer)
    @JvmStatic fun Q(size: Int, modifier: Modifier, composer: Composer) = e0.verticalSpacer(size, modifier, composer)
    @JvmStatic fun O(size: Int, modifier: Modifier, composer: Composer) = e0.horizontalSpacer(size, modifier, composer)

    /** closes the open group (endNode when isNode, else endReplaceGroup), then a spacer of the scaled height */
    @JvmStatic
    fun K(composer: Composer, isNode: Boolean, size: Int, modifier: Modifier, spacerComposer: Composer) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        e0.verticalSpacer(size, modifier, spacerComposer)
    }

    /** modifier.background(color, RoundedCornerShape(corner scaled)) */
    @JvmStatic
    fun E(corner: Int, modifier: Modifier, color: Long): Modifier =
        modifier.background(Color(color.toULong()), RoundedCornerShape(ScreenScale.scaleInt(corner).dp))

    /** modifier.border(width, color, RoundedCornerShape(corner scaled)) */
    @JvmStatic
    fun F(corner: Int, modifier: Modifier, width: Float, color: Long): Modifier =
        modifier.border(width.dp, Color(color.toULong()), RoundedCornerShape(ScreenScale.scaleInt(corner).dp))

    /** mutableStateOf(TextFieldValue(text, selection)) remembered in the current slot; bit 1 of [mask] leaves the selection at 0 */
    @JvmStatic
    fun w(text: String, selection: Long, mask: Int, composer: Composer): MutableState<TextFieldValue> {
        val state = mutableStateOf(TextFieldValue(text, if (mask and 2 != 0) TextRange.Zero else TextRange(selection.ushr(32).toInt(), selection.toInt())))
        composer.updateRememberedValue(state)
        return state
    }

    /** IllegalStateException(message) */
    @JvmStatic fun C(message: String): IllegalStateException = IllegalStateException(message)

    /** dp.roundToPx() in the density of [scope] (a layout scope) */
    @JvmStatic
    fun n(scope: Any, dp: Float): Int = with(scope as androidx.compose.ui.unit.Density) { androidx.compose.ui.unit.Dp(dp).roundToPx() }
}
