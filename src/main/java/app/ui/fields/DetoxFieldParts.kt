package app.ui.fields

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.resources.DrawableResources
import app.resources.StringResources

// Label, placeholder and trailing icon of the detox text fields.

/** The field's label: the detox name while something is typed, else nothing. */
@Composable
fun DetoxFieldLabel(input: MutableState<TextFieldValue>) {
    if (input.value.text.isNotEmpty()) Text(stringResource(StringResources.detox), color = Color.Gray)
}

@Composable
fun DetoxFieldPlaceholder() {
    Text(stringResource(StringResources.detox_session), color = Color.Gray)
}

@Composable
fun DetoxFieldTrailingIcon() {
    Icon(painterResource(DrawableResources.ic_sparkles), contentDescription = null, tint = Color.White)
}

/**
 * The pair field's label, shown empty or not: a field with a label shows its placeholder only while
 * focused, so an empty one would show nothing.
 */
@Composable
fun DetoxPairLabel(start: MutableState<TextFieldValue>) {
    Text(stringResource(StringResources.search), color = Color.Gray)
}

@Composable
fun DetoxPairPlaceholder() {
    Text(stringResource(StringResources.search_apps), color = Color.Gray)
}

/** The pair field's trailing text: the end value. */
@Composable
fun DetoxPairTrailingIcon(end: MutableState<TextFieldValue>) {
    Text(end.value.text, color = Color.White)
}
