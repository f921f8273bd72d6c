/*
 * Filters sourceItems by the text in queryState and republishes the matches into filteredResults.
 * A non-blank query turns isSearchActive on, and filtering runs only while that flag is true. Once
 * a search has started, a blank query therefore restores the full source list.
 */
package app.focus.lists

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.community.post.addMissingItems
import app.community.post.addMissingItems as addUniqueItems
import kotlinx.coroutines.CoroutineScope

internal class SearchFilterSuspendLambda(
    private val caseIndex: Int,
    private val filteredResults: SnapshotStateList<String?>,
    private val coroutineScope: CoroutineScope,
    private val queryState: MutableState<TextFieldValue>,
    private val isSearchActive: MutableState<Boolean?>,
    private val sourceItems: State<List<String?>>
) : suspend (CoroutineScope) -> Unit {
    /** The form AppListLoaderLauncher and SessionLaunchCoroutine (Java) build: the compiled lambda's trailing continuation, unused. */
    constructor(
        caseIndex: Int, filteredResults: SnapshotStateList<String?>, coroutineScope: CoroutineScope, queryState: MutableState<TextFieldValue>,
        isSearchActive: MutableState<Boolean?>, sourceItems: State<List<String?>>, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
    ) : this(caseIndex, filteredResults, coroutineScope, queryState, isSearchActive, sourceItems)

    override suspend fun invoke(launchScope: CoroutineScope) {
        val querySnapshot: String
        val query: String = queryState.value.text.trim().lowercase()
        // The query is trimmed, lowercased and stripped of spaces, so " Face Book " becomes
        // "facebook". Items are not lowercased, so an item matches only if it contains that exact
        // lowercase text.
        querySnapshot = query.replace(" ", "")
        if (querySnapshot.length > 0) {
            isSearchActive.value = true
        }
        // isSearchActive must hold a non-null value, or this cast throws. When the flag is false,
        // filteredResults is left unchanged.
        if (isSearchActive.value as Boolean) {
            val filtered: List<String?>
            filtered =
                if (querySnapshot.length > 0) sourceItems.value.filter { item -> item!!.contains(querySnapshot) } else sourceItems.value
            // Clearing first makes each run replace the previous results rather than extend them.
            filteredResults.clear()
            when (caseIndex) {
                // Both names refer to the same imported addMissingItems function, so the result is
                // the same for every caseIndex.
                0, 1 -> addMissingItems(filtered as List<String>, filteredResults as SnapshotStateList<String>)
                else -> addUniqueItems(filtered as List<String>, filteredResults as SnapshotStateList<String>)
            }
        }
    }
}
