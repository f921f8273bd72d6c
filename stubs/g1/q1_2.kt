// Forwarding name: g1.q1_2 stands for androidx.compose.runtime.Recomposer.State.
package g1

typealias q1_2 = androidx.compose.runtime.Recomposer.State
