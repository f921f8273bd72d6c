// Forwarding name: app.compose.runtime.MutableState2 stands for Compose's MutableState (Kotlin only).
package app.compose.runtime

typealias MutableState2<T> = androidx.compose.runtime.MutableState<T>
