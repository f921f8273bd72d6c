// Forwarding name: app.compose.ui.q_2 stands for androidx.compose.ui.Modifier (Kotlin callers only).
package app.compose.ui

typealias q_2 = androidx.compose.ui.Modifier
