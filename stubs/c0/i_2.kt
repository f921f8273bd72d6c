// Forwarding name: c0.i_2 stands for androidx.compose.foundation.interaction.Interaction (Kotlin callers only).
package c0

typealias i_2 = androidx.compose.foundation.interaction.Interaction
