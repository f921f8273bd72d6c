// Forwarding name: g1.i0_2 stands for androidx.compose.runtime.DisposableEffectScope (Kotlin callers only).
package g1

typealias i0_2 = androidx.compose.runtime.DisposableEffectScope
