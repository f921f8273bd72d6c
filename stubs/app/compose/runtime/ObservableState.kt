// Forwarding name: app.compose.runtime.ObservableState stands for androidx.compose.runtime.MutableState
// (Kotlin callers only). Callers hand in a MutableState of any value type, so the alias takes a
// star projection; T only names the value the caller means.
package app.compose.runtime

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ObservableState<T> = androidx.compose.runtime.MutableState<*>
