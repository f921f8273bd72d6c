package leaderboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.detox.ui.ConfirmationLambda
import app.ui.screens.runContent
import runtime.MutableStateHolder

/**
 * The whole coin leaderboard as one lazy-list item (CoinLeaderboardListBuilder's second kind): the
 * first commit's form of it, app.detox.ui.ConfirmationLambda 0 over the same three values (the
 * leaderboard's title, a loading indicator while [useCompactLayout] asks for one, else a row per
 * user in [users]). [leaderboardState] is the leaderboard request the rows came from.
 */
@Suppress("UNCHECKED_CAST")
class LeaderboardContent(
    private val leaderboardState: MutableStateHolder,
    private val useCompactLayout: Boolean,
    private val users: SnapshotStateList<Any?>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.runContent {
        ConfirmationLambda(leaderboardState as MutableState<Boolean>, useCompactLayout, users)(scope)
    }
}
