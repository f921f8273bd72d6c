// Forwarding name: s2.s2_2 stands for androidx.compose.ui.platform.ViewConfiguration (Kotlin callers only).
package s2

typealias s2_2 = androidx.compose.ui.platform.ViewConfiguration
