// Forwarding name: x0.u1_2 stands for androidx.compose.material.ModalBottomSheetValue (Kotlin
// callers only).
package x0

typealias u1_2 = androidx.compose.material.ModalBottomSheetValue
