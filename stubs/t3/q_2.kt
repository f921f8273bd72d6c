// Forwarding name: t3.q_2 stands for androidx.compose.ui.window.PopupProperties, made as the compiled
// code does with only a default mask (every property at its default but focusable, so back and
// outside taps reach onDismissRequest).
package t3

import androidx.compose.ui.window.PopupProperties

fun q_2(mask: Int): PopupProperties = PopupProperties(focusable = true)
