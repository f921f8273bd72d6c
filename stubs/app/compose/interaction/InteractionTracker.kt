// Forwarding name: app.compose.interaction.InteractionTracker stands for
// androidx.compose.foundation.interaction.MutableInteractionSource (Kotlin callers only).
package app.compose.interaction

typealias InteractionTracker = androidx.compose.foundation.interaction.MutableInteractionSource
