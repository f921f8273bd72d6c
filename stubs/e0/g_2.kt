// Forwarding name: e0.g_2 stands for androidx.compose.foundation.layout.Arrangement.Vertical.
package e0

typealias g_2 = androidx.compose.foundation.layout.Arrangement.Vertical
