// Forwarding name: app.compose.ui.Modifier stands for androidx.compose.ui.Modifier (Kotlin callers only).
package app.compose.ui

typealias Modifier = androidx.compose.ui.Modifier
