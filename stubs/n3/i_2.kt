// Forwarding name: n3.i_2 stands for androidx.compose.ui.text.style.LineHeightStyle.
package n3

typealias i_2 = androidx.compose.ui.text.style.LineHeightStyle
