// Forwarding name: app.compose.runtime.ComposeContext stands for androidx.compose.runtime.Composer (Kotlin callers only).
package app.compose.runtime

typealias ComposeContext = androidx.compose.runtime.Composer
