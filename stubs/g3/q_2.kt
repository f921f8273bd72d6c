// Forwarding name: g3.q_2 stands for androidx.compose.ui.text.font.FontSynthesis.
package g3

typealias q_2 = androidx.compose.ui.text.font.FontSynthesis
