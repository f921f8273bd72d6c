// Forwarding name: runtime.MutableStateHolder stands for androidx.compose.runtime.MutableState
// (Kotlin callers only, who name it without a type argument).
package runtime

typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>
