// Forwarding name: x0.d3_2 stands for androidx.compose.material.SnackbarHostState (Kotlin callers
// only).
package x0

typealias d3_2 = androidx.compose.material.SnackbarHostState
