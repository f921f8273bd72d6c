package app.settings

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.landing2.LandingPageState
import app.links.AppUtils
import app.navigation.NavigationEvent
import backend.BackendServer
import backend.User
import com.airbnb.mvrx.withState
import com.google.firebase.auth.FirebaseAuth
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.installLauncherApp
import org.syretec.galvebex.usedInFront
import org.syretec.galvebex.shared
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.features.community.postDetailPage.PostDetailActivity
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import org.syretec.galvebex.features.splashScreen.data.UserProfileUser
import org.syretec.galvebex.waitFor

/** The landing page's Profile page (the first commit's profile body), from MainActivity's bottom bar. */
@RunWith(RobolectricTestRunner::class)
class ProfilePageTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()

        private const val DAY = 24 * 60 * 60 * 1000L
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun signedIn() {
        TestBackend.freshSignedUp()
    }

    private fun openProfile(): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch<MainActivity>(
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        compose.onNodeWithText("Profile").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Share Galvebex")).fetchSemanticsNodes().isNotEmpty() }
        return scenario
    }

    private fun clickRow(text: String) {
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
        // The row in the page's list (the landing's top bar has an Upgrade banner too).
        compose.onNode(hasText(text) and hasAnyAncestor(hasScrollToNodeAction())).performClick()
        compose.waitForIdle()
    }

    /** The full-screen page that the landing opens (its view model's state store applies it on its own coroutine). */
    private fun openedPage(scenario: ActivityScenario<MainActivity>): NavigationEvent {
        var page = NavigationEvent.NONE
        waitFor("a full-screen page", idle = compose::waitForIdle) {
            page = withState(scenario.shared<LandingPageViewModel, LandingPageState>()) { state -> state.selectedOuterItem }
            page != NavigationEvent.NONE
        }
        return page
    }

    @Test
    fun theLanguageRowOfTheSettingsRowSwitchesToThePreviousLanguageAndRestartsTheApp() {
        GalvebexSharedPrefs.APP_PREVIOUS_LANGUAGE = "fr"
        val scenario = openProfile()
        clickRow("Settings")
        val language = hasText("Change language to français")
        compose.waitUntil(5_000) { compose.onAllNodes(language, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(language, useUnmergedTree = true).performClick()

        assertEquals("fr", GalvebexSharedPrefs.APP_LANGUAGE)
        val restart = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        scenario.close()
    }

    @Test
    fun theStreakCardShowsTheStoredStreak() {
        // The streak runs from the profile's last reset, which the app syncs from the backend; a
        // user who never reset it has kept it since signing up (here 12 days ago).
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        BackendServer.store.users[uid] = User(uid, System.currentTimeMillis() - 12 * DAY - 60_000L)
        val scenario = openProfile()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("12")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Days streak").assertExists()
        scenario.close()
    }

    /** The profile opened with the backend out of reach keeps the stored screen-time limit (its fetch finds no server). */
    @Test
    fun theProfileOpenedOutOfReachKeepsTheStoredScreenTimeLimit() {
        GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA = AppUtils.toJson(UserProfileData(user = UserProfileUser(screentimeLimit = 3 * 3_600_000L)))
        TestBackend.outOfReachWhile {
            val scenario = openProfile()
            Thread.sleep(1_000)
            compose.waitForIdle()
            scenario.close()
        }
        assertEquals(3 * 3_600_000L, AppUtils.fromJson(UserProfileData::class.java, GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA)?.user?.screentimeLimit)
    }

    @Test
    fun aPaidUsersStreakCardShowsTodaysScreenTime() {
        val noon = DateTime.now().withTimeAtStartOfDay().plusHours(12).millis
        DateTimeUtils.setCurrentMillisFixed(noon) // today runs from midnight to noon
        val context = ApplicationProvider.getApplicationContext<Context>()
        installLauncherApp(context, "com.example.reader")
        usedInFront(context, "com.example.reader", noon - 3 * 3_600_000L, noon - 50 * 60_000L)
        val scenario = openProfile()
        TestBackend.paidAfterStartUpSync()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("02h 10m", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Half an hour more in another app, then back to the profile: the card reads it again.
        compose.onNodeWithText("Focus").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Share Galvebex")).fetchSemanticsNodes().isEmpty() }
        usedInFront(context, "com.example.reader", noon - 40 * 60_000L, noon - 10 * 60_000L)
        compose.onNodeWithText("Profile").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("02h 40m", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Eight minutes more while the app is in the background with the profile open: it is read on return.
        scenario.moveToState(Lifecycle.State.CREATED)
        usedInFront(context, "com.example.reader", noon - 9 * 60_000L, noon - 60_000L)
        scenario.moveToState(Lifecycle.State.RESUMED)
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("02h 48m", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        scenario.close()
    }

    @Test
    fun theUpgradeCardOpensThePremiumPage() {
        val scenario = openProfile()
        clickRow("Upgrade")
        assertEquals(NavigationEvent.PREMIUM_PAGE, openedPage(scenario))
        scenario.close()
    }

    @Test
    fun theRankCardOpensTheCoinsLeaderboard() {
        // The most coins of all the backend's users: rank 1.
        BackendServer.store.user(FirebaseAuth.getInstance().currentUser!!.uid).coins = Int.MAX_VALUE / 2
        BackendServer.store.user(FirebaseAuth.getInstance().currentUser!!.uid).username = "leader"
        val scenario = openProfile()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("1")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Rank").assertExists() // the figure's label
        clickRow("1")
        assertEquals(NavigationEvent.COINS_LEADERBOARD, openedPage(scenario))
        // The leaderboard's rows come from the backend: the user's own row shows their name (the
        // whole text: the empty list's "No leaderboard data yet" holds it too).
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("leader")).fetchSemanticsNodes().isNotEmpty() }
        scenario.close()
    }

    /** A user pushed from the leaderboard's first page to the next between the two loads is listed once. */
    @Test
    fun theLeaderboardsNextPageAddsAUserAlreadyListedOnce() {
        BackendServer.store.users.clear()
        repeat(19) { BackendServer.store.user("above$it").apply { username = "above $it"; coins = 1_000 + it } }
        val climber = BackendServer.store.user("climber").apply { username = "climber"; coins = 1 }
        BackendServer.store.user(FirebaseAuth.getInstance().currentUser!!.uid).apply { username = "me"; coins = 500 }
        val scenario = openProfile()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("20")).fetchSemanticsNodes().isNotEmpty() }
        clickRow("20")
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("above 18")).fetchSemanticsNodes().isNotEmpty() }
        // The user is 20th, the last of the first page; passed now, they come first on the second.
        climber.coins = 600
        // Reaching the end (the leaderboard's list lies over the profile's) loads the second page,
        // and then the third, which is empty.
        val list = compose.onAllNodes(hasScrollToNodeAction()).onLast()
        compose.waitUntil(20_000) { runCatching { list.performScrollToNode(hasText("No more data")) }.isSuccess }
        assertEquals(1, compose.onAllNodes(hasText("me")).fetchSemanticsNodes().size)
        scenario.close()
    }

    @Test
    fun backFromTheSettingsPageAndAgainSendsTheAppToTheBackgroundWithoutClosingIt() {
        val scenario = openProfile()
        clickRow("Settings")
        assertEquals(NavigationEvent.SETTING, openedPage(scenario))
        // The settings page's back closes it to the profile (the landing's PROFILE, no full-screen page),
        // once the page is drawn (its back handler is part of it).
        compose.waitForIdle()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor("the profile again", idle = compose::waitForIdle) {
            withState(scenario.shared<LandingPageViewModel, LandingPageState>()) { it.selectedOuterItem } == NavigationEvent.PROFILE
        }
        // Back on the landing itself moves the task to the background; the activity stays.
        compose.waitForIdle()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        scenario.onActivity { assertFalse(it.isFinishing) }
        scenario.close()
    }

    /**
     * The Community row opens the community feed (the first commit's CommunityScreen): the backend's posts; its Post
     * opens the first commit's text-post page, whose post goes up with its title, text and gradient and shows in the
     * feed, and which opens empty again; a tapped post opens its page (PostDetailActivity) on that post.
     */
    @Test
    fun theCommunityRowOpensTheFeed() {
        BackendServer.store.user("author")
        BackendServer.store.posts.clear()
        BackendServer.store.posts.add(backend.Post("p9", "author", "author", "text", "A quiet week", "No phone after nine", null, listOf("Meme"), null, 1L))
        val scenario = openProfile()
        clickRow("Community")
        assertEquals(NavigationEvent.COMMUNITY_POST_DETAIL, openedPage(scenario))
        // (before: the page showed the placeholder post "Lorem Ipsum" and no feed)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("A quiet week")).fetchSemanticsNodes().isNotEmpty() }
        // (before: an inline form over the feed sent its text untitled and kept it for the next post)
        compose.onNode(hasText("Post") and hasClickAction()).performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Create text post")).fetchSemanticsNodes().isNotEmpty() }
        // Its fields: the title, then the text.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Green morning")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Phone down at nine")
        // The gradient's preview (beside the character count) opens its swatches above it; the second is picked.
        val form = hasScrollToNodeAction() and hasAnyDescendant(hasText("Characters", true))
        val swatch = hasClickAction() and !hasText("", true) and hasAnyAncestor(form)
        compose.onNode(swatch).performScrollTo().performClick()
        compose.onAllNodes(swatch)[1].performScrollTo().performClick()
        // Two tags are too few: the post is refused with the rule's toast, and nothing is sent. The tags' rows are
        // one item of the form, brought in with its third row.
        compose.onNode(form).performScrollToNode(hasText("Victory") and hasClickAction())
        for (tag in listOf("Article", "Meme")) compose.onNode(hasText(tag) and hasClickAction()).performClick()
        compose.onNode(hasText("Post") and hasClickAction()).performClick()
        compose.waitForIdle()
        assertEquals("Select at least 3 tags", ShadowToast.getTextOfLatestToast())
        assertEquals(1, BackendServer.store.posts.size)
        compose.onNode(hasText("Victory") and hasClickAction()).performClick()
        compose.onNode(hasText("Post") and hasClickAction()).performClick()
        waitFor("the post on the backend", idle = compose::waitForIdle) {
            BackendServer.store.posts.any {
                it.title == "Green morning" && it.description == "Phone down at nine" && it.tags.toSet() == setOf("Article", "Meme", "Victory") &&
                    it.backgroundColor == "#177B7D,#23A49A,#08CDB3,#00DCBA" && it.uid == FirebaseAuth.getInstance().currentUser!!.uid
            }
        }
        // The page gives way to the feed, which loads again with the post's card (its title) above the other post.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Green morning")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Post") and hasClickAction()).performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Write the title of your post")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Write your post here")).assertExists()
        assertEquals(2, BackendServer.store.posts.size)
        // The page's back returns to the feed, which is scrolled to the other post (its list is looked up on each try:
        // it is drawn anew while the feed loads, and its "All posts" header leaves it as it scrolls).
        compose.onNode(hasClickAction() and !hasText("", true) and hasAnySibling(hasText("Create text post"))).performClick()
        compose.waitUntil(10_000) {
            runCatching {
                val feed = compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("All posts"))).fetchSemanticsNode().id
                compose.onNode(SemanticsMatcher("the feed") { it.id == feed }).performScrollToNode(hasText("A quiet week"))
            }.isSuccess
        }
        compose.onNodeWithText("A quiet week").performClick()
        scenario.onActivity {
            val page = shadowOf(it).nextStartedActivity
            assertEquals(PostDetailActivity::class.java.name, page.component?.className)
            assertEquals("p9", page.getStringExtra("postId"))
        }
        scenario.close()
    }

    @Test
    fun theShareRowSharesTheUsersInviteLink() {
        val scenario = openProfile()
        // The profile's settings view model makes the link when none is kept.
        waitFor("the invite link", idle = compose::waitForIdle) { GalvebexSharedPrefs.USER_INVITE_LINK.isNotEmpty() }
        clickRow("Share Galvebex")
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(GalvebexSharedPrefs.USER_INVITE_LINK, share.getStringExtra(Intent.EXTRA_TEXT))
        scenario.close()
    }

    @Test
    fun theRateRowOpensThePlayStore() {
        val scenario = openProfile()
        clickRow("Rate us on Play Store")
        val store = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals("market://details?id=org.syretec.galvebex", store.dataString)
        scenario.close()
    }
}
