/*
 * Checks under Robolectric that the leaderboard rows drawn by ListItemContent show each user's
 * name, and a text rank only past the three medal places.
 */
package org.syretec.galvebex.coins

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.actions.ListItemContent
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.syretec.galvebex.hostActivityKnown
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.features.coinFeature.data.UsersItem

/** The lazy-list rows: the leaderboard rows (rank text after the three medals) and a single message item. */
@RunWith(RobolectricTestRunner::class)
class ListItemContentTest {
    /**
     * Not a rule on its own: it is registered only through the RuleChain below, so it runs inside
     * whatever hostActivityKnown wraps around it.
     */
    val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostActivityKnown(compose)

    @Test
    fun leaderboardRowsShowNamesAndTheRankAfterTheMedals() {
        val users = listOf(UsersItem("de", "ana"), UsersItem("fr", "ben"), UsersItem("it", "cid"), UsersItem("us", "dana"))
        compose.setContent {
            LazyColumn { items(users.size) { index -> ListItemContent(users, 2).invoke(this, index) } }
        }

        compose.onNodeWithText("dana").assertExists()
        // Dana is the fourth of four users, so her rank is drawn as the text "4"; the first three
        // places get medals, so no "1" text appears.
        compose.onNodeWithText("4").assertExists()
        compose.onNodeWithText("1").assertDoesNotExist()
    }

}
