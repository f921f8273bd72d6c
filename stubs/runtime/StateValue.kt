// Forwarding name: runtime.StateValue stands for androidx.compose.runtime.State (of any value).
package runtime

typealias StateValue = androidx.compose.runtime.State<Any?>
