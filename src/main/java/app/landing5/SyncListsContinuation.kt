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

/**
 * The coroutine SessionWebsiteCoroutine launches: runs [syncLists] with its mode, the flag (clear
 * the lists first), the two package lists and the two states, in the order it captured them.
 */
class SyncListsContinuation(
    private val mode: Int,
    private val destinationState: SnapshotStateList<String>,
    private val recentCache: SnapshotStateList<String>,
    @Suppress("unused") private val scope: kotlinx.coroutines.CoroutineScope,
    private val sourceState: a1_2,
    private val selectionState: a1_2,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val clearSelections: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        syncLists(mode, clearSelections, destinationState, recentCache, sourceState, selectionState)
    }
}
