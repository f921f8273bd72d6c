// Forwarding name: modifiers.UiModifier stands for androidx.compose.ui.Modifier (Kotlin callers only).
package modifiers

typealias UiModifier = androidx.compose.ui.Modifier
