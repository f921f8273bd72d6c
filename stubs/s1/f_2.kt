// Forwarding name: s1.f_2 stands for androidx.compose.ui.Alignment.Horizontal.
package s1

typealias f_2 = androidx.compose.ui.Alignment.Horizontal
