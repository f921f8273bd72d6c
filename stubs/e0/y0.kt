// Forwarding name: e0.y0 stands for androidx.compose.foundation.layout.WindowInsets.
package e0

typealias y0 = androidx.compose.foundation.layout.WindowInsets
