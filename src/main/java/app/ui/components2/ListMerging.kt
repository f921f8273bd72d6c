package app.ui.components2

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Appends each item of this list that [targetList] does not hold yet, keeping the list's order (the
 * extension form that app.landing5's syncLists calls; the page's own addUniqueItems is private).
 */
fun List<String>?.addUniqueItems(targetList: SnapshotStateList<String>) {
    this?.forEach { item ->
        if (!targetList.contains(item)) {
            targetList.add(item)
        }
    }
}
