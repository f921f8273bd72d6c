// Forwarding name: g1.h0_2 stands for androidx.compose.runtime.DisposableEffectResult (Kotlin callers only).
package g1

typealias h0_2 = androidx.compose.runtime.DisposableEffectResult
