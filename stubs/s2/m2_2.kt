// Forwarding name: s2.m2_2 stands for androidx.compose.ui.platform.SoftwareKeyboardController
// (Kotlin callers only).
package s2

typealias m2_2 = androidx.compose.ui.platform.SoftwareKeyboardController
