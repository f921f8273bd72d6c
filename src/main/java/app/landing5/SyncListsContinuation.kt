package app.landing5

import androidx.compose.runtime.snapshots.SnapshotStateList
import g1.a1_2
import app.ui.components2.addUniqueItems

// Both modes run the same sync.
suspend fun syncLists(
    mode: Int,
    clearSelections: Boolean,
    destinationState: SnapshotStateList<String>,
    recentCache: SnapshotStateList<String>,
    sourceState: a1_2,
    selectionState: a1_2
) {
    // When clearSelections is set, both lists are emptied first, so they end up holding only
    // source items.
    if (clearSelections) {
        destinationState.clear()
        recentCache.clear()
    }
    // Appends only source items missing from the cache, in source order, after any existing
    // entries.
    for (item in sourceState.value as List<String>) {
        if (!recentCache.contains(item)) {
            recentCache.add(item)
        }
    }
    (sourceState.value as List<String>).addUniqueItems(destinationState)
    // Earlier selections are merged back only when the lists were not cleared.
    if (!clearSelections) {
        (selectionState.value as List<String>).addUniqueItems(destinationState)
    }
}
