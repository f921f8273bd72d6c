// Forwarding name: runtime.StateHolder stands for androidx.compose.runtime.MutableState (Kotlin callers only).
package runtime

typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
