// Forwarding name: ui.Modifier stands for androidx.compose.ui.Modifier (Kotlin callers only).
package ui

typealias Modifier = androidx.compose.ui.Modifier
