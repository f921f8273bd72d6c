// Forwarding name: app.compose.runtime.LazyListScope stands for
// androidx.compose.foundation.lazy.LazyListScope.
package app.compose.runtime

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
