// Forwarding name: g0.m_2 stands for androidx.compose.foundation.lazy.LazyListLayoutInfo (Kotlin callers only).
package g0

typealias m_2 = androidx.compose.foundation.lazy.LazyListLayoutInfo
