// Forwarding name: runtime.IntState stands for androidx.compose.runtime.MutableIntState (Kotlin callers only).
package runtime

typealias IntState = androidx.compose.runtime.MutableIntState
