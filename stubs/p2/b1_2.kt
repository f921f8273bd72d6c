// Forwarding name: p2.b1_2 stands for androidx.compose.ui.layout.Placeable.
package p2

typealias b1_2 = androidx.compose.ui.layout.Placeable
