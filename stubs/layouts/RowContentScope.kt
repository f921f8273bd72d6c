// Forwarding name: layouts.RowContentScope stands for androidx.compose.foundation.layout.RowScope, the
// receiver of a dropdown menu item's content (Kotlin callers only).
package layouts

typealias RowContentScope = androidx.compose.foundation.layout.RowScope
