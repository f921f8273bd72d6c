// Forwarding name: g1.i2_2 stands for androidx.compose.runtime.MutableIntState (Kotlin callers only).
package g1

typealias i2_2 = androidx.compose.runtime.MutableIntState
