// Forwarding name: s1.g_2 stands for androidx.compose.ui.Alignment.Vertical.
package s1

typealias g_2 = androidx.compose.ui.Alignment.Vertical
