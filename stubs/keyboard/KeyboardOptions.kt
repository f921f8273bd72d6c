// Forwarding names: keyboard.KeyboardOptions stands for androidx.compose.foundation.text.KeyboardOptions
// (Default through its companion), and KeyboardOptions(keyboardType, mask) for the constructor as
// compiled code calls it with only the keyboard type given, as its Int value (7 = Password), and
// the default mask (its one caller: app.compose.content.ScreenContentLambdaWaitingKinds kind 3).
package keyboard

import androidx.compose.ui.text.input.KeyboardType

typealias KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions

private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)

fun KeyboardOptions(keyboardType: Int, mask: Int): androidx.compose.foundation.text.KeyboardOptions =
    androidx.compose.foundation.text.KeyboardOptions(keyboardType = keyboardTypes[keyboardType])
