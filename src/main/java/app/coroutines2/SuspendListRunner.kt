/*
 * Goes through the filled slots of an item list that starts with 16 slots, calling bringIntoView
 * on each item in turn with the given rect, so each suspending call finishes before the next
 * starts.
 */
package app.coroutines2

import collections.ItemList
import geometry.Rect2
import layout.bringIntoView

class SuspendListRunner {

    val items = ItemList(arrayOfNulls<CommunityEvent>(16))

    suspend fun processAll(startTime: Rect2) {
        val content = items.content
        val size = items.size
        for (i in 0 until size) {
            val item = content[i] as CommunityEvent
            item.bringIntoView { startTime }
        }
    }
}
