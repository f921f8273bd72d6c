// Forwarding name: c0.e_2 stands for androidx.compose.foundation.interaction.FocusInteraction.Unfocus (Kotlin callers only).
package c0

typealias e_2 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
