// Forwarding names: textinput.TextSelectionValue stands for Compose's TextFieldValue, and the
// function for its constructor as compiled code calls it (text, packed selection, default mask:
// bit 1 leaves the selection at its default, bit 2 the composition).
package textinput

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias TextSelectionValue = TextFieldValue

fun TextSelectionValue(text: String, selection: Long, defaults: Int): TextFieldValue =
    if (defaults and 2 != 0) TextFieldValue(text)
    else TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))
