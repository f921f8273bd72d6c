/*
 * Small Compose helpers: an info row with an icon, card wrappers that pass their arguments on to
 * content composables, rounded-rectangle helpers, a null-tolerant equality check and a theme color
 * lookup. InfoText takes its icon tint and text color from getThemeColor, which resolves them
 * through the current context theme. SearchField leaves the entered text and the keyboard flag
 * with the caller as MutableState values, and its content composable changes them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import org.syretec.galvebex.R
import app.screen.dimen.scaledDp as sdp
import app.screen.dimen.ssp
import app.theme.ColorPalette
import app.ui3.CoinDropdownContent
import app.ui.layout.CardContainer

@Composable
fun InfoText(text: String) {
    // Top alignment keeps the icon level with the first line when the text wraps to several lines.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon has no content description, so accessibility services skip it and read only the
        // text.
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.size(17.sdp),
            tint = getThemeColor(R.color.white)
        )
        Spacer(modifier = Modifier.width(10.sdp))

        Text(
            text = text, style = MaterialTheme.typography.body1.copy(
                color = getThemeColor(R.color.white),
                fontSize = 12.ssp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        )
    }

}

@Composable
fun ConfirmDialog(
    CARDBGCOLOR: Int,
    text: String,
    callback: () -> Unit
) {

    CardContainer {
        // The arguments are passed in the order callback, color, text, which differs from this
        // function's own parameter order.
        CoinDropdownContent(
            callback,
            CARDBGCOLOR,
            text
        )
    }
}

@Composable
fun ToggleButton(on: Boolean, onClick: @Composable () -> Unit) {
    ToggleContent(on, onClick)
}

inline fun createCornerRadii(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, cornerRadius: CornerRadius): RoundRect {
    val radius = CornerRadius(cornerRadius.x, cornerRadius.y)
    // The four floats fill RoundRect's first four positional parameters, which are its left, top,
    // right and bottom bounds, and the same radius is used for all four corners.
    return RoundRect(
        topStart, topEnd, bottomEnd, bottomStart, radius, radius, radius, radius
    )
}

@Composable
fun SearchField(
    hintText: String,
    enteredText: MutableState<String>,
    hintTextSize: Int = 1,
    textColor: TextUnit = 18.ssp,
    lines: Int,
    textSize: TextUnit,
    iconColor: Int = -1,
    shadowColor: Color = Color.White,
    horizontalShadowOffset: Color = ColorPalette.purpleMid,
    textvisible: FocusRequester?,
    listState: LazyListState,
    connectivityState: Modifier = Modifier,
    showKeyboard: MutableState<Boolean>
) {
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalSoftwareKeyboardController.current

    // The Unit key makes this run once, on first composition, so showKeyboard is read only then
    // and later changes to it do not show the keyboard. If no keyboard controller is present, the
    // safe call skips it.
    LaunchedEffect(Unit) {
        if (showKeyboard.value) focusManager?.show()
    }

        CardContainer(
            modifier = Modifier
                .padding(16.sdp, 10.sdp)
        ) {
            // The composition-bound coroutine scope and the list state are passed down together,
            // so the content can launch list operations that are cancelled when this leaves
            // composition.
            SearchFieldContent(
                hintTextSize,
                enteredText,
                shadowColor,
                textSize,
                connectivityState,
                textvisible,
                coroutineScope,
                listState,
                hintText,
                horizontalShadowOffset,
                textColor,
                lines,
                iconColor
            )
        }
}

fun isUniform(roundRect: RoundRect): Boolean {
    val radius = roundRect.topLeftCornerRadius
    // Raw bits make 0f and -0f differ. Example: CornerRadius(4f, 4f) on every corner gives true,
    // while (4f, 2f) gives false.
    return radius.x.toRawBits() == radius.y.toRawBits() &&
        radius == roundRect.topRightCornerRadius &&
        radius == roundRect.bottomRightCornerRadius &&
        radius == roundRect.bottomLeftCornerRadius
}

/**
 * Identity is checked first, so null.safeEquals(null) is true. A null receiver with a non-null
 * argument gives false, and a non-null receiver falls back to its own equals.
 */
fun Any?.safeEquals(other: Any?): Boolean = this === other || (this != null && this == other)

@Composable
fun getThemeColor(idRes: Int): Color {
    val context = LocalContext.current
    val resources = LocalResources.current
    // The resource color is resolved against the context theme and converted from an ARGB int to a
    // Compose Color. An unknown id throws Resources.NotFoundException.
    return Color(resources.getColor(idRes, context.theme))
}
