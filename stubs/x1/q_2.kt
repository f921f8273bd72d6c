// Forwarding name: x1.q_2 stands for androidx.compose.ui.focus.FocusRequester (Kotlin callers only).
package x1

typealias q_2 = androidx.compose.ui.focus.FocusRequester
