package app.ui3

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.airbnb.mvrx.Async
import kotlinx.coroutines.CoroutineScope

/**
 * The coin leaderboard's list sync (kind 1, keyed on the leaderboard state): the page merge of
 * [CoinHistoryLoader] under the name the leaderboard page builds (a first page replaces [items],
 * later pages add the users not already there; a page that failed to load says so).
 */
class SyncSuspendLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val items: SnapshotStateList<Any?>,
    @JvmField val leaderboard: State<*>,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(effectScope: CoroutineScope) =
        CoinHistoryLoader(items, leaderboard as State<out Async<*>>, kind).invoke(effectScope)
}
