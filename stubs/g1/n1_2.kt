// Forwarding name: g1.n1_2 stands for androidx.compose.runtime.ProvidedValue (Kotlin callers only).
package g1

typealias n1_2 = androidx.compose.runtime.ProvidedValue<*>
