// Forwarding name: h3.j stands for androidx.compose.ui.text.input.ImeOptions.
package h3

typealias j = androidx.compose.ui.text.input.ImeOptions
