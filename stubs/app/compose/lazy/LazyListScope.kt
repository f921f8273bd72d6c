// Forwarding name: app.compose.lazy.LazyListScope stands for androidx.compose.foundation.lazy.LazyListScope
// (Kotlin callers only).
package app.compose.lazy

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
