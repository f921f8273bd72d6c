/*
 * Draws one selectable row for a string entry with either a website or a keyword icon. Checking
 * the row removes the entry from the shared selection list and then, inside a coroutine, writes
 * the entry's title into two states.
 */
package app.focus.lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.resources.DrawableResources
import app.ui.SelectableItemRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IconItemContent(
    private val coroutineScope: CoroutineScope,
    private val title: String,
    private val items: SnapshotStateList<String>,
    private val firstState: MutableState<String>,
    private val secondState: MutableState<String>,
    private val caseIndex: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // 0 renders a website entry, anything else a keyword entry
        when (caseIndex) {
            // The two branches differ only in the icon resource passed as count; their onCheck
            // handlers are identical.
            0 -> SelectableItemRow(
                    itemText = title,
                    count = DrawableResources.ic_website_icon,
                    selectedItems = items,
                    onCheck = {
                        items.remove(title)
                        coroutineScope.launch {
                            // Both writes run after the removal, once the launched coroutine
                            // executes; if title was already absent, remove changes nothing but
                            // the states are still set.
                            firstState.value = title
                            secondState.value = title
                        }
                    }
                )
            else -> SelectableItemRow(
                    itemText = title,
                    count = DrawableResources.ic_keywords_icon,
                    selectedItems = items,
                    onCheck = {
                        items.remove(title)
                        coroutineScope.launch {
                            firstState.value = title
                            secondState.value = title
                        }
                    }
                )
        }
    }
}
