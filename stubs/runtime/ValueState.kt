// Forwarding name: runtime.ValueState stands for androidx.compose.runtime.MutableState (Kotlin callers only).
package runtime

typealias ValueState = androidx.compose.runtime.MutableState<Any?>
