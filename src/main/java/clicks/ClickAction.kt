package clicks

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The taps of the coin page's dropdown entries (CoinDropdownContent): built from a scope and a list
 * state, a tap scrolls the list to entry [index]; built from two states, a tap selects entry [index]
 * in [selected] and closes the menu ([expanded] becomes false).
 */
class ClickAction private constructor(
    private val index: Int,
    private val scope: CoroutineScope?,
    private val listState: LazyListState?,
    private val selected: MutableState<Any?>?,
    private val expanded: MutableState<Any?>?,
) : Function0<Unit> {

    constructor(scope: CoroutineScope, listState: LazyListState, index: Int) : this(index, scope, listState, null, null)

    constructor(index: Int, selected: MutableState<Any?>, expanded: MutableState<Any?>) : this(index, null, null, selected, expanded)

    override fun invoke() {
        if (scope != null && listState != null) {
            scope.launch { listState.animateScrollToItem(index) }
        } else {
            selected?.value = index
            expanded?.value = false
        }
    }
}
