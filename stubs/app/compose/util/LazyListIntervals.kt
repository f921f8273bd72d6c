@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.compose.util

import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.MutableIntervalList

/**
 * Forwards to foundation's LazyListIntervalContent (the LazyListScope a LazyColumn hands its
 * content): intervals is the list of its item intervals, as compiled item() calls add to it.
 */
internal val LazyListScope.intervals: LazyListIntervals
    get() = LazyListIntervals((this as LazyLayoutIntervalContent<*>).intervals as MutableIntervalList<LazyListInterval>)

/** Forwards to foundation's MutableIntervalList of list intervals: add is addInterval(size, interval). */
internal class LazyListIntervals(private val list: MutableIntervalList<LazyListInterval>) {
    fun add(size: Int, interval: LazyListInterval) = list.addInterval(size, interval)
}
