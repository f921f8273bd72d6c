// Forwarding name: c0.m_2 stands for androidx.compose.foundation.interaction.PressInteraction.Release (Kotlin callers only).
package c0

typealias m_2 = androidx.compose.foundation.interaction.PressInteraction.Release
