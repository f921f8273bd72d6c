package app.data

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.coins.LeaderboardRow
import org.syretec.galvebex.features.coinFeature.data.UsersItem

/**
 * The rows of the coin leaderboard drawn as one item (ConfirmationLambda 0, the body of
 * CoinLeaderboardListBuilder's one-item kind): a LeaderboardRow per user in [items], in order.
 */
@Composable
fun ExpandedItemsList(items: SnapshotStateList<Any?>) {
    Column {
        items.forEachIndexed { index, user -> LeaderboardRow(index, user as UsersItem) }
    }
}
