// Forwarding name: c0.d_2 stands for androidx.compose.foundation.interaction.FocusInteraction.Focus (Kotlin callers only).
package c0

typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
