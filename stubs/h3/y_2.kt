// Forwarding name: h3.y_2 stands for androidx.compose.ui.text.input.TextFieldValue (Kotlin callers
// only).
package h3

typealias y_2 = androidx.compose.ui.text.input.TextFieldValue
