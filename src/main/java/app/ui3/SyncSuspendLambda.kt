package app.ui3

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.coinFeature.data.CoinLeaderboardItemData

/**
 * The coin leaderboard's list sync (kind 1, keyed on the leaderboard state): once a page of the
 * leaderboard has loaded, its users are added to [items] (a first page replaces the list).
 */
class SyncSuspendLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val items: SnapshotStateList<Any?>,
    @JvmField val leaderboard: State<*>,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        val page = (leaderboard.value as? Success<*>)?.invoke() as? CoinLeaderboardItemData ?: return
        if ((page.page ?: 1) <= 1) items.clear()
        items.addAll(page.users.orEmpty())
    }
}
