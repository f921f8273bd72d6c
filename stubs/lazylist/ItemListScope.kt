// Forwarding name: lazylist.ItemListScope stands for the lazy-list scope handed to LazyColumn content
// (a g0.g_2; Kotlin callers only).
package lazylist

typealias ItemListScope = g0.g_2
