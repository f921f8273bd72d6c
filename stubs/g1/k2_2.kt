// Forwarding name: g1.k2_2 stands for androidx.compose.runtime.MutableLongState (Kotlin callers only).
package g1

typealias k2_2 = androidx.compose.runtime.MutableLongState
