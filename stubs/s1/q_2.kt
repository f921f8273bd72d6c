// Forwarding name: s1.q_2 stands for androidx.compose.ui.Modifier (Kotlin callers only).
package s1

typealias q_2 = androidx.compose.ui.Modifier
