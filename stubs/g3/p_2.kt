// Forwarding name: g3.p_2 stands for androidx.compose.ui.text.font.FontStyle.
package g3

typealias p_2 = androidx.compose.ui.text.font.FontStyle
