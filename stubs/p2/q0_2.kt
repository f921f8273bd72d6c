// Forwarding name: p2.q0_2 stands for androidx.compose.ui.layout.MeasurePolicy (Kotlin callers only).
package p2

typealias q0_2 = androidx.compose.ui.layout.MeasurePolicy
