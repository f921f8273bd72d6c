// Forwarding name: g0.t_2 stands for androidx.compose.foundation.lazy.LazyListState (Kotlin callers
// only); g0.t_2(index, mask, offset) is its constructor with default mask (bit 0 index, bit 1
// scroll offset).
package g0

import androidx.compose.foundation.lazy.LazyListState

typealias t_2 = LazyListState

fun t_2(index: Int, mask: Int, offset: Int): LazyListState =
    LazyListState(if (mask and 1 != 0) 0 else index, if (mask and 2 != 0) 0 else offset)
