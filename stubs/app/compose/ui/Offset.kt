// Forwarding name: app.compose.ui.Offset stands for Compose's geometry Offset.
package app.compose.ui

typealias Offset = androidx.compose.ui.geometry.Offset
