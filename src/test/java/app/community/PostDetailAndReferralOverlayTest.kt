package app.community

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasAnyDescendant
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.core.graphics.ColorUtils
import app.callbacks.CommunityState
import app.friends.LandingActionHandler
import app.navigation.NavigationEvent
import backend.BackendServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.syretec.galvebex.R
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.waitFor
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.shared
import app.landing2.LandingPageState

/** The landing overlay's post detail page (kind 16) and referral page (kind 18), from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class PostDetailAndReferralOverlayTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeActivities() = closeOpenActivities()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun signedIn() {
        uid = TestBackend.freshSignedUp()
    }

    private var uid = ""

    private fun MainActivity.landing() = shared<LandingPageViewModel, LandingPageState>()

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screen is drawn
    fun thePostDetailPageShowsThePostTheCommunityHasOpen() {
        BackendServer.store.user("author")
        val post = backend.Post("p42", "author", "author", "text", "A quiet week", "No phone after nine", null, listOf("Meme"), null, 1L)
        post.comments.add(backend.Comment("c1", "p42", "author", "author", "Same here", 2L))
        BackendServer.store.posts.add(post)
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Strict mode")).fetchSemanticsNodes().isNotEmpty() }
        scenario.onActivity {
            // The activity's community view model opens the post; the landing's community action (kind 17) shows the page.
            it.shared<CommunityViewModel, CommunityState>().loadPostDetail("p42")
            LandingActionHandler(it.landing(), 17).invoke()
        }
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("No phone after nine", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The page loads the open post itself, so the post stays shown once that load is answered.
        Thread.sleep(1_000)
        compose.onNodeWithText("No phone after nine", substring = true).assertExists()
        // The first commit's page (ScreenContentLambda kind 2): its top bar, the comments, a like, and the comment bar's send.
        compose.onNodeWithText("Post").assertExists()
        compose.onNodeWithText("Same here").assertExists()
        // The post's time (post_time_color) reads on the page's background under the card's 5% white.
        val page = BitmapFactory.decodeResource(context.resources, R.drawable.bg_post_detail_page).getPixel(0, 0)
        val card = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(Color.WHITE, 13), page)
        assertTrue(ColorUtils.calculateContrast(context.getColor(R.color.post_time_color), card) >= 4.5)
        compose.onNodeWithText("0 Likes").performClick()
        waitFor("the like", idle = compose::waitForIdle) { uid in post.likes }
        assertTrue(analytics.AnalyticsEvents.events.any { it.name == "like_post" })
        // The card's comments row opens the post's page and logs comments_post (LandingPageActions 2).
        compose.onNodeWithText("1 Comments").performClick()
        assertTrue(analytics.AnalyticsEvents.events.any { it.name == "comments_post" })
        scenario.onActivity { assertEquals("p42", shadowOf(it).nextStartedActivity.getStringExtra("postId")) }
        compose.onNodeWithText("Add your comment").performTextInput("Well done")
        // The typed text (white) reads on the field's fill.
        val field = compose.onNode(hasSetTextAction() and hasText("Well done")).fetchSemanticsNode().boundsInRoot
        scenario.onActivity {
            val screen = android.graphics.Bitmap.createBitmap(it.window.decorView.width, it.window.decorView.height, android.graphics.Bitmap.Config.ARGB_8888)
            it.window.decorView.draw(android.graphics.Canvas(screen))
            assertTrue(ColorUtils.calculateContrast(Color.WHITE, screen.getPixel(field.right.toInt() - 6, field.center.y.toInt())) >= 4.5)
        }
        compose.onNodeWithContentDescription("Send").performClick()
        waitFor("the sent comment", idle = compose::waitForIdle) { post.comments.any { it.text == "Well done" && it.uid == uid } }
        // The page reloads the post with the new comment and empties the field (its placeholder shows again).
        val list = compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Same here")))
        compose.waitUntil(10_000) { runCatching { list.performScrollToNode(hasText("Well done")) }.isSuccess }
        compose.onNodeWithText("Add your comment").assertExists()
        // The post's menu: each Block user toasts the backend's answer, the second one too though its text is the same.
        list.performScrollToNode(hasText("A quiet week"))
        val toasts = ShadowToast.shownToastCount()
        val menu = hasClickAction() and hasAnySibling(hasText("A quiet week")) and SemanticsMatcher("no children") { it.children.isEmpty() }
        repeat(2) { time ->
            compose.onNode(menu, useUnmergedTree = true).performClick()
            compose.onNodeWithText("Block user").performClick()
            waitFor("the block's toast", idle = compose::waitForIdle) { ShadowToast.shownToastCount() == toasts + time + 1 }
        }
        assertEquals("success", ShadowToast.getTextOfLatestToast())
        // With the backend out of reach, Block user and Flag post find no server: nothing is toasted.
        TestBackend.outOfReachWhile {
            listOf("Block user", "Flag post").forEach { option ->
                compose.onNode(menu, useUnmergedTree = true).performClick()
                compose.onNodeWithText(option).performClick()
                Thread.sleep(1_000)
                compose.waitForIdle()
            }
        }
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
        // The top bar's back closes the page to the profile; MainActivity stays.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Post"))).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("A quiet week")).fetchSemanticsNodes().isEmpty() }
        scenario.onActivity { assertFalse(it.isFinishing) }
    }

    @Test
    fun theReferralPageSharesTheInviteLink() {
        GalvebexSharedPrefs.USER_INVITE_LINK = "https://applink.example/invite/r13"
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Strict mode")).fetchSemanticsNodes().isNotEmpty() }
        scenario.onActivity { it.landing().onNavItemClicked(NavigationEvent.REFERRAL) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Invite your friends")).fetchSemanticsNodes().isNotEmpty() }
        // The first commit's page (ScreenContentLambda kind 5): its list (beside its share buttons)
        // holds the referral picture, title and subtitle.
        compose.onNode(hasScrollToNodeAction() and hasAnySibling(hasText("Share on WhatsApp")))
            .performScrollToNode(hasText("Can your friend beat your screen time?"))
        compose.onNodeWithText("Share").performClick()
        compose.waitForIdle()
        scenario.onActivity {
            val chooser = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals("https://applink.example/invite/r13", send.getStringExtra(Intent.EXTRA_TEXT))
        }
        // With no invite link kept yet, it shares the app's download link.
        GalvebexSharedPrefs.USER_INVITE_LINK = ""
        compose.onNodeWithText("Share").performClick()
        compose.waitForIdle()
        scenario.onActivity {
            @Suppress("DEPRECATION")
            val send = shadowOf(it).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(app.links.AppLink.GALVEBEX_BRANCH_IO.value, send.getStringExtra(Intent.EXTRA_TEXT))
        }
        // The header's back (its "Invite your friends" row) closes the page.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Invite your friends")) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text))
            .performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Invite your friends")).fetchSemanticsNodes().isEmpty() }
    }
}
