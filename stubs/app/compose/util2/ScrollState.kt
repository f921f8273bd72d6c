// Forwarding name: app.compose.util2.ScrollState stands for androidx.compose.foundation.ScrollState.
package app.compose.util2

typealias ScrollState = androidx.compose.foundation.ScrollState
