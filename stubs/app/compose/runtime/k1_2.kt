// Forwarding name: app.compose.runtime.k1_2 stands for androidx.compose.runtime.CompositionLocalMap (Kotlin callers only).
package app.compose.runtime

typealias k1_2 = androidx.compose.runtime.CompositionLocalMap
