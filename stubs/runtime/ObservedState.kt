// Forwarding name: runtime.ObservedState stands for androidx.compose.runtime.State (Kotlin callers
// only, who name it without a type argument).
package runtime

typealias ObservedState = androidx.compose.runtime.State<*>
