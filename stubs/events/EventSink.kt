// Forwarding name: events.EventSink stands for Compose's Placeable.PlacementScope (the receiver of
// a layout's placement block; ValueSelector kind 8 is an empty one). Kotlin callers only.
package events

typealias EventSink = androidx.compose.ui.layout.Placeable.PlacementScope
