// Forwarding name: p2.a1_2 stands for androidx.compose.ui.layout.Placeable.PlacementScope (Kotlin callers only).
package p2

typealias a1_2 = androidx.compose.ui.layout.Placeable.PlacementScope
