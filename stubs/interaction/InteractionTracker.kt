// Forwarding name: interaction.InteractionTracker stands for
// androidx.compose.foundation.interaction.MutableInteractionSource (Kotlin callers only).
package interaction

typealias InteractionTracker = androidx.compose.foundation.interaction.MutableInteractionSource
