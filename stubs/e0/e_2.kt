// Forwarding name: e0.e_2 stands for androidx.compose.foundation.layout.Arrangement.Horizontal.
package e0

typealias e_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
