package app.ui3

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.composables.WidgetActionCoroutine
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.syretec.galvebex.features.coinFeature.data.CoinLeaderboardItemData

/**
 * The coin leaderboard's list sync (kind 1, keyed on the leaderboard state): once a page of the
 * leaderboard has loaded, its users are added to [items] (a first page replaces the list); a page
 * that failed to load says so, as the coin history's does (CoinHistoryLoader).
 */
class SyncSuspendLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val items: SnapshotStateList<Any?>,
    @JvmField val leaderboard: State<*>,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        if (leaderboard.value is Fail<*>) {
            withContext(Dispatchers.Main, WidgetActionCoroutine(2, null, 11))
            return
        }
        val page = (leaderboard.value as? Success<*>)?.invoke() as? CoinLeaderboardItemData ?: return
        if ((page.page ?: 1) <= 1) items.clear()
        items.addAll(page.users.orEmpty())
    }
}
