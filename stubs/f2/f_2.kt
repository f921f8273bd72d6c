// Forwarding name: f2.f_2 stands for androidx.compose.ui.graphics.vector.ImageVector (Kotlin callers only).
package f2

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
