package app.ui.components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The toggle of UiHelpers' ToggleButton: a switch showing [on], followed by [content]. */
@Composable
fun ToggleContent(on: Boolean, content: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Switch(checked = on, onCheckedChange = null)
        content()
    }
}

/**
 * The field of UiHelpers' SearchField: shows [enteredText] and writes what is typed back into it,
 * scrolling [listState] to the top on each change so the filtered list starts at its first match.
 * [hintText] shows while the field is empty; [iconRes] (-1 for none) is drawn before the text in
 * [accentColor], which is also the cursor's colour.
 */
@Composable
fun SearchFieldContent(
    maxLines: Int,
    enteredText: MutableState<String>,
    textColor: Color,
    hintSize: TextUnit,
    modifier: Modifier,
    focusRequester: FocusRequester?,
    scope: CoroutineScope,
    listState: LazyListState,
    hintText: String,
    accentColor: Color,
    textSize: TextUnit,
    minLines: Int,
    iconRes: Int,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (iconRes != -1) {
            Image(painterResource(iconRes), contentDescription = null, colorFilter = ColorFilter.tint(accentColor))
            Spacer(Modifier.width(8.dp))
        }
        val lines = minLines.coerceAtLeast(1)
        BasicTextField(
            value = enteredText.value,
            onValueChange = {
                enteredText.value = it
                scope.launch { listState.scrollToItem(0) }
            },
            modifier = if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier,
            textStyle = TextStyle(color = textColor, fontSize = textSize),
            maxLines = maxOf(maxLines, lines),
            minLines = lines,
            cursorBrush = SolidColor(accentColor),
            decorationBox = { field ->
                Box {
                    if (enteredText.value.isEmpty()) Text(hintText, color = textColor.copy(alpha = 0.5f), fontSize = hintSize)
                    field()
                }
            },
        )
    }
}
