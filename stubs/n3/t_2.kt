// Forwarding name: n3.t_2 stands for androidx.compose.ui.text.style.TextMotion.
package n3

typealias t_2 = androidx.compose.ui.text.style.TextMotion
