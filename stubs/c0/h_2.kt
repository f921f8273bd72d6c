// Forwarding name: c0.h_2 stands for androidx.compose.foundation.interaction.HoverInteraction.Exit (Kotlin callers only).
package c0

typealias h_2 = androidx.compose.foundation.interaction.HoverInteraction.Exit
