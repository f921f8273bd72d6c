// Forwarding name: g1.a1_2 stands for androidx.compose.runtime.MutableState (Kotlin callers only).
package g1

typealias a1_2 = androidx.compose.runtime.MutableState<Any?>
