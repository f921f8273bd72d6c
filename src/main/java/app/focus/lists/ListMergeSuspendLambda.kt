/*
 * Merges list state inside a coroutine. It first appends source entries to mergedResults, then
 * passes the source list and the secondary list to addMissingItems, with selectedList as the
 * target.
 */
package app.focus.lists

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.community.post.addMissingItems
import kotlinx.coroutines.CoroutineScope

internal class ListMergeSuspendLambda(
    private val scope: CoroutineScope,
    private val selectedList: SnapshotStateList<String?>,
    private val sourceListState: MutableState<List<String?>>,
    private val mergedResults: SnapshotStateList<String?>,
    private val secondaryState: MutableState<List<String?>>,
    // Every variant runs the same merge.
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        // The contains check stops repeats from being added. For example, source [a, b, a] with
        // mergedResults [b] ends as [b, a].
        for (website in sourceListState.value) {
            if (!mergedResults.contains(website)) {
                mergedResults.add(website)
            }
        }
        // The source list is read again here, after the loop, so it reflects its state at this
        // point.
        addMissingItems(sourceListState.value as List<String>, selectedList as SnapshotStateList<String>)
        addMissingItems(secondaryState.value as List<String>, selectedList as SnapshotStateList<String>)
    }
}
