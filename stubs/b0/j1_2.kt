// Forwarding name: b0.j1_2 stands for androidx.compose.foundation.gestures.Orientation.
package b0

typealias j1_2 = androidx.compose.foundation.gestures.Orientation
