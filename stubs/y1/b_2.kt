// Forwarding name: y1.b_2 stands for androidx.compose.ui.geometry.Rect.
package y1

typealias b_2 = androidx.compose.ui.geometry.Rect
