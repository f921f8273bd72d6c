// Forwarding name: app.nav.t1_2 stands for androidx.compose.material.ModalBottomSheetState (Kotlin
// callers only).
package app.nav

typealias t1_2 = androidx.compose.material.ModalBottomSheetState
