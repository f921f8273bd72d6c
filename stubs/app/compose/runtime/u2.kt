// Forwarding name: app.compose.runtime.u2 stands for androidx.compose.runtime.ProvidableCompositionLocal (Kotlin callers only).
package app.compose.runtime

typealias u2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
