// Forwarding name: ui.UiModifier stands for androidx.compose.ui.Modifier (Kotlin callers only).
package ui

typealias UiModifier = androidx.compose.ui.Modifier
