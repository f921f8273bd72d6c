// Forwarding name: e0.l0_2 stands for androidx.compose.foundation.layout.PaddingValues (Kotlin callers only).
package e0

typealias l0_2 = androidx.compose.foundation.layout.PaddingValues
