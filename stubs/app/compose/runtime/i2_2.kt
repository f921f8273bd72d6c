// Forwarding name: app.compose.runtime.i2_2 stands for androidx.compose.runtime.MutableIntState (Kotlin callers only).
package app.compose.runtime

typealias i2_2 = androidx.compose.runtime.MutableIntState
