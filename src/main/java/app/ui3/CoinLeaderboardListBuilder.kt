/*
 * Fills a lazy list for the coin leaderboard in one of two shapes, chosen by which public
 * constructor was used. Kind 0 emits a title and a column header. Then comes either an empty
 * placeholder, or one row per user followed by an optional status item and bottom space. Kind 1
 * emits a single item wrapping LeaderboardContent, which receives the state, the layout flag and
 * the users.
 */
package app.ui3

import app.actions.ListItemContent
import androidx.compose.runtime.snapshots.SnapshotStateList
import lambdas.ComposableLambdaHolder
import lazylist.ItemListScope
import leaderboard.LeaderboardContent
import lists.ListScopes
import org.syretec.galvebex.features.coinFeature.data.CoinLeaderboardItemData
import t8.b_2 as AsyncResult
import runtime.MutableStateHolder
import lambdas.ItemKeyFactory as ListItemKeys

/**
 * kind is set only by the constructors: 0 by the first and 1 by the second.
 */
class CoinLeaderboardListBuilder private constructor(
    private val kind: Int,
    private val users: SnapshotStateList<Any?>,
    private val useCompactLayout: Boolean,
    private val leaderboardState: MutableStateHolder
) : (ItemListScope) -> Unit {

    /**
     * The list cast is unchecked because of erasure. A state that is not a MutableStateHolder
     * makes the cast fail.
     */
    constructor(
        users: SnapshotStateList<*>,
        useCompactLayout: Boolean,
        leaderboardState: androidx.compose.runtime.MutableState<*>
    ) : this(0, users as SnapshotStateList<Any?>, useCompactLayout, leaderboardState as MutableStateHolder)

    /**
     * This constructor differs from the first only by parameter order, with the state holder
     * first.
     */
    constructor(
        leaderboardState: MutableStateHolder,
        useCompactLayout: Boolean,
        users: SnapshotStateList<Any?>
    ) : this(1, users, useCompactLayout, leaderboardState)

    override fun invoke(lazyColumn: ItemListScope) {
        when (kind) {
            0 -> {
                ListScopes.item(lazyColumn, CoinLeaderboardItems.title)
                ListScopes.item(lazyColumn, CoinLeaderboardItems.columnHeader)

                if (users.isEmpty()) {
                    ListScopes.item(lazyColumn, CoinLeaderboardItems.emptyLeaderboard)
                } else {
                    val count = users.size
                    val keys = ListItemKeys(users, 3)
                    val content = ListItemContent(users, 2)
                    lazyColumn.d(count, keys, ComposableLambdaHolder(content, true, 2039820996))
                    // In kind 0, useCompactLayout chooses between the loading indicator and the
                    // end check, the role isLoading plays in the history builder.
                    if (useCompactLayout) {
                        ListScopes.item(lazyColumn, CoinLeaderboardItems.loadingIndicator)
                    } else {
                        if ((leaderboardState.value as AsyncResult).invoke() != null) {
                            val value = (leaderboardState.value as AsyncResult).invoke() as CoinLeaderboardItemData?
                            val page = value?.page
                            // A later page that came back without users marks the end of the leaderboard.
                            if (page == null || page != 1) {
                                val items = ((leaderboardState.value as AsyncResult).invoke() as CoinLeaderboardItemData?)
                                    ?.users as Collection<*>?
                                if (items == null || items.isEmpty()) {
                                    ListScopes.item(lazyColumn, CoinLeaderboardItems.noMoreItems)
                                }
                            }
                        }
                    }
                    ListScopes.item(lazyColumn, CoinLeaderboardItems.bottomSpace)
                }
            }
            else -> {
                val content = LeaderboardContent(leaderboardState, useCompactLayout, users)
                ListScopes.item(lazyColumn, ComposableLambdaHolder(content, true, -2037711525))
            }
        }
    }
}
