// Forwarding name: p3.e_2 stands for androidx.compose.ui.unit.Density (Kotlin callers only).
package p3

typealias e_2 = androidx.compose.ui.unit.Density
