// Forwarding name: runtime.MutableValueState stands for androidx.compose.runtime.MutableState (Kotlin callers only).
package runtime

typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
