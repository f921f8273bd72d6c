/*
 * Renders a confirmation area either as inline items or as a padded lazy list, with the branch
 * picked by whichever public constructor is used. The two constructors differ only in parameter
 * order. Passing visibleState first gives arity 0, and passing collapsed first gives arity 1.
 */
package app.detox.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.data.ExpandedItemsList
import app.ui.ActionCard
import app.ui.components.VerticalSpacer as Spacing
import app.ui3.CoinLeaderboardListBuilder

@Suppress("UNCHECKED_CAST")
class ConfirmationLambda private constructor(private val arity: Int, private val collapsed: Boolean, private val visibleState: MutableState<Boolean>, private val expandedItems: SnapshotStateList<Any?>) {
    constructor(visibleState: MutableState<Boolean>, collapsed: Boolean, expandedItems: SnapshotStateList<Any?>) : this(0, collapsed, visibleState, expandedItems)
    constructor(collapsed: Boolean, visibleState: MutableState<Boolean>, expandedItems: SnapshotStateList<Any?>) : this(1, collapsed, visibleState, expandedItems)

    @Composable
    operator fun invoke(anyItem: Any?) {
        when (arity) {
            0 -> {
                // Draws the card, 20 units of space, then the expanded items list, which is left
                // out while collapsed is true.
                ActionCard(visibleState, collapsed)
                Spacing(20, Modifier)
                if (!collapsed) ExpandedItemsList(expandedItems)
            }
            else -> {
                val listModifier = Modifier.fillMaxSize().padding(anyItem as PaddingValues)
                // Keyed on collapsed only: a new visibleState or expandedItems passed with the
                // same collapsed value keeps the old builder.
                val listContent = remember(collapsed) { CoinLeaderboardListBuilder(visibleState as MutableState<Any?>, collapsed, expandedItems) }
                LazyColumn(modifier = listModifier) { listContent(g0.g_2(this)) }
            }
        }
    }
}
