package ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components2.UiHelpers

/**
 * UiHelpers.setTextFieldValue for a field state that the compiled callers hold untyped (g1.a1_2):
 * puts [text] into [state] as a new TextFieldValue.
 */
@Suppress("UNCHECKED_CAST")
fun setTextFieldValue(text: String, selection: Long, defaults: Int, state: MutableState<*>) =
    UiHelpers.setTextFieldValue(text, selection, defaults, state as MutableState<TextFieldValue>)
