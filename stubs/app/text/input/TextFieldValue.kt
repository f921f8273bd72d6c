// Forwarding function: app.text.input.TextFieldValue(text, selection, mask) stands for the compiled
// default-argument constructor of androidx.compose.ui.text.input.TextFieldValue (text, packed
// selection); bit 2 of mask leaves the selection at its default, the end of nothing (TextRange.Zero).
package app.text.input

import androidx.compose.ui.text.TextRange

fun TextFieldValue(text: String, selection: Long, mask: Int): androidx.compose.ui.text.input.TextFieldValue =
    androidx.compose.ui.text.input.TextFieldValue(
        text,
        if (mask and 2 != 0) TextRange.Zero else TextRange((selection ushr 32).toInt(), selection.toInt()),
    )
