// Forwarding name: lazylist.ItemScope stands for androidx.compose.foundation.lazy.LazyItemScope, the
// receiver of a lazy list item's content (Kotlin callers only).
package lazylist

typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
