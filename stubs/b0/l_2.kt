// Forwarding name: b0.l_2 stands for androidx.compose.foundation.gestures.FlingBehavior.
package b0

typealias l_2 = androidx.compose.foundation.gestures.FlingBehavior
