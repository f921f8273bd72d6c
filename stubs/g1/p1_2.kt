// Forwarding name: g1.p1_2 stands for androidx.compose.runtime.ScopeUpdateScope (Kotlin callers only).
package g1

typealias p1_2 = androidx.compose.runtime.ScopeUpdateScope
