// Forwarding name: h3.r stands for androidx.compose.ui.text.input.OffsetMapping.
package h3

typealias r = androidx.compose.ui.text.input.OffsetMapping
