// Forwarding name: c0.g_2 stands for androidx.compose.foundation.interaction.HoverInteraction.Enter (Kotlin callers only).
package c0

typealias g_2 = androidx.compose.foundation.interaction.HoverInteraction.Enter
