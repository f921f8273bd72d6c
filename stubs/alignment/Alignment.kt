// Forwarding name: alignment.Alignment stands for androidx.compose.ui.Alignment.Horizontal.
package alignment

typealias Alignment = androidx.compose.ui.Alignment.Horizontal
