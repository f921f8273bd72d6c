// Forwarding name: g1.s_2 stands for androidx.compose.runtime.Composer (Kotlin callers only).
package g1

typealias s_2 = androidx.compose.runtime.Composer
