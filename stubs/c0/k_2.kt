// Forwarding name: c0.k_2 stands for androidx.compose.foundation.interaction.PressInteraction.Cancel (Kotlin callers only).
package c0

typealias k_2 = androidx.compose.foundation.interaction.PressInteraction.Cancel
