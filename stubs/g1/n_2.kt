// Forwarding name: g1.n_2 stands for androidx.compose.runtime.Composer (Kotlin callers only).
package g1

typealias n_2 = androidx.compose.runtime.Composer
