package leaderboard

import androidx.compose.foundation.layout.Column
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.coins.LeaderboardRow
import app.ui.screens.runContent
import org.syretec.galvebex.features.coinFeature.data.UsersItem
import runtime.MutableStateHolder

/**
 * The whole coin leaderboard as one lazy-list item (CoinLeaderboardListBuilder's second kind): a
 * row per user in [users], then a loading indicator while [useCompactLayout] asks for one.
 * [leaderboardState] is the leaderboard request the rows came from.
 */
class LeaderboardContent(
    private val leaderboardState: MutableStateHolder,
    private val useCompactLayout: Boolean,
    private val users: SnapshotStateList<Any?>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.runContent {
        Column {
            users.forEachIndexed { index, user -> LeaderboardRow(index, user as UsersItem) }
            if (useCompactLayout) CircularProgressIndicator()
        }
    }
}
