// Forwarding name: c0.j stands for androidx.compose.foundation.interaction.MutableInteractionSource
// (Kotlin callers only).
package c0

typealias j = androidx.compose.foundation.interaction.MutableInteractionSource
