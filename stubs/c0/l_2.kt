// Forwarding name: c0.l_2 stands for androidx.compose.foundation.interaction.PressInteraction.Press (Kotlin callers only).
package c0

typealias l_2 = androidx.compose.foundation.interaction.PressInteraction.Press
