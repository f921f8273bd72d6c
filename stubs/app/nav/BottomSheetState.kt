// Forwarding name: app.nav.BottomSheetState stands for androidx.compose.material.SnackbarHostState (as
// x0.d3_2; Kotlin callers only).
package app.nav

typealias BottomSheetState = androidx.compose.material.SnackbarHostState
