// Forwarding name: g1.m2_2 stands for androidx.compose.runtime.MutableState, read through value
// (Kotlin callers only).
package g1

typealias m2_2 = androidx.compose.runtime.MutableState<Any?>
