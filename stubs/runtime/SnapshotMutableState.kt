// Forwarding name: runtime.SnapshotMutableState stands for androidx.compose.runtime.MutableState
// (Kotlin callers only).
package runtime

typealias SnapshotMutableState = androidx.compose.runtime.MutableState<Any?>
