// Forwarding name: g1.t2 stands for androidx.compose.runtime.State (Kotlin callers only).
package g1

typealias t2<T> = androidx.compose.runtime.State<T>
