// Forwarding name: app.layout.ContentPadding stands for androidx.compose.foundation.layout.PaddingValues, the padding
// a Scaffold hands its content (Kotlin callers only).
package app.layout

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
