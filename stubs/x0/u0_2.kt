// Forwarding name: x0.u0_2 stands for androidx.compose.material.DrawerValue.
package x0

typealias u0_2 = androidx.compose.material.DrawerValue
