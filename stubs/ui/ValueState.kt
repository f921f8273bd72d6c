// Forwarding name: ui.ValueState<T> stands for androidx.compose.runtime.MutableState<T> (Kotlin callers only).
package ui

typealias ValueState<T> = androidx.compose.runtime.MutableState<T>
