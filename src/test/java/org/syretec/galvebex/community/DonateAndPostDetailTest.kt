/*
 * Robolectric tests that launch activities through ActivityScenario, with an empty compose rule
 * that finds their compositions. The donate tests set Purchases.setPaidForTest and then check the
 * backend's donation store and whether the activity is finishing. The post-page tests seed a post
 * and its comments, open PostDetailActivity with a "postId" extra, and drive the page with text,
 * click and scroll matchers. They check backend records, analytics events, toast counts and drawn
 * colours. One test drives CommunityViewModel directly and holds the getPost answer for one post.
 */
package org.syretec.galvebex.community

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.core.graphics.ColorUtils
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.syretec.galvebex.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import app.callbacks.CommunityState
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import com.airbnb.mvrx.withState
import feed.CommunityRepository
import com.revenuecat.purchases.Purchases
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
import org.syretec.galvebex.HeldAnswer
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.waitFor
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post
import org.syretec.galvebex.features.community.postDetailPage.PostDetailActivity
import org.syretec.galvebex.features.donateCoffee.DonateCoffeeActivity

/** The donate page (DonateCoffeeActivity, through the billing stand-in) and the post detail page. */
@RunWith(RobolectricTestRunner::class)
class DonateAndPostDetailTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    /**
     * The empty rule hosts no activity of its own. It only reaches compositions in activities
     * started through ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeActivities() = closeOpenActivities()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Stays empty until signedIn sets it to the fresh account's id.
     */
    private var uid = ""

    @Before
    fun signedIn() {
        uid = TestBackend.freshSignedUp()
        // Donations are cleared so that the counts checked below belong to this test alone.
        BackendServer.store.donations.clear()
    }

    /**
     * The paid flag is reset after every test, so a paid test never makes a later donation go
     * through.
     */
    @After
    fun unpaid() = Purchases.setPaidForTest(false)

    /**
     * Opens the page, waits for the product row, picks it and presses Donate. The row is matched
     * by substring because its label carries more than the name. The scenario is returned so
     * callers can check whether the page finishes.
     */
    private fun donate(): ActivityScenario<DonateCoffeeActivity> {
        val page = ActivityScenario.launch(DonateCoffeeActivity::class.java)
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Coffee medium", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Coffee medium", substring = true).performClick()
        compose.onNodeWithText("Donate").performClick()
        return page
    }

    @Test
    fun anUnpaidDonationReachesNeitherTheBackendNorTheEndOfThePage() {
        val page = donate()
        compose.waitForIdle()
        // An unpaid donation changes nothing to wait for, so a short pause gives any request that
        // was sent anyway time to reach the backend.
        Thread.sleep(300)
        assertTrue(BackendServer.store.donations.isEmpty())
        page.onActivity { assertFalse(it.isFinishing) }
    }

    @Test
    fun aPaidDonationIsSentToTheBackendAndClosesThePage() {
        Purchases.setPaidForTest(true)
        val page = donate()
        compose.waitUntil(10_000) { BackendServer.store.donations.isNotEmpty() }
        // onActivity returns no value, so the finishing flag is copied out through a local
        // variable.
        compose.waitUntil(10_000) { var done = false; page.onActivity { done = it.isFinishing }; done }
        // Exactly one donation is expected, which shows the payment was sent only once.
        assertEquals(1, BackendServer.store.donations.size)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screen is drawn
    fun thePostDetailPageShowsThePostOfItsId() {
        BackendServer.store.user("author")
        BackendServer.store.posts.clear()
        val post = backend.Post("p42", "author", "author", "text", "A quiet week", "No phone after nine", null, listOf("Meme"), null, 1L)
        post.comments.add(backend.Comment("c1", "p42", "author", "author", "Same here", 2L))
        BackendServer.store.posts.add(post)
        // The feed's tap on a post opens its page (PostDetailActivity) on the post's id.
        val scenario = ActivityScenario.launch<PostDetailActivity>(Intent(context, PostDetailActivity::class.java).putExtra("postId", "p42"))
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
        // The seeded post has no likes yet, so its like row reads "0 Likes".
        compose.onNodeWithText("0 Likes").performClick()
        // Idling between polls lets the page's work go on while the backend's like set is checked
        // for this uid.
        waitFor("the like", idle = compose::waitForIdle) { uid in post.likes }
        assertTrue(analytics.AnalyticsEvents.events.any { it.name == "like_post" })
        // The card's comments row opens the post's page and logs comments_post (LandingPageActions 2).
        compose.onNodeWithText("1 Comments").performClick()
        assertTrue(analytics.AnalyticsEvents.events.any { it.name == "comments_post" })
        // nextStartedActivity is the intent this click asked to start, and it must carry the same
        // post id.
        scenario.onActivity { assertEquals("p42", shadowOf(it).nextStartedActivity.getStringExtra("postId")) }
        compose.onNodeWithText("Add your comment").performTextInput("Well done")
        // The typed text (white) reads on the field's fill.
        val field = compose.onNode(hasSetTextAction() and hasText("Well done")).fetchSemanticsNode().boundsInRoot
        scenario.onActivity {
            val screen = android.graphics.Bitmap.createBitmap(it.window.decorView.width, it.window.decorView.height, android.graphics.Bitmap.Config.ARGB_8888)
            it.window.decorView.draw(android.graphics.Canvas(screen))
            // The pixel is sampled 6 px inside the field's right edge on its middle line, where
            // the field's fill shows.
            assertTrue(ColorUtils.calculateContrast(Color.WHITE, screen.getPixel(field.right.toInt() - 6, field.center.y.toInt())) >= 4.5)
        }
        compose.onNodeWithContentDescription("Send").performClick()
        waitFor("the sent comment", idle = compose::waitForIdle) { post.comments.any { it.text == "Well done" && it.uid == uid } }
        // The page reloads the post with the new comment and empties the field (its placeholder shows again).
        val list = compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Same here")))
        // Retries until the reloaded list contains the new comment.
        compose.waitUntil(10_000) { runCatching { list.performScrollToNode(hasText("Well done")) }.isSuccess }
        compose.onNodeWithText("Add your comment").assertExists()
        // The post's menu: each Block user toasts the backend's answer, the second one too though its text is the same.
        list.performScrollToNode(hasText("A quiet week"))
        // This count is the baseline, so toasts from earlier steps don't count.
        val toasts = ShadowToast.shownToastCount()
        // The same leaf-only matcher as the feed card's menu picks out the icon beside the title.
        val menu = hasClickAction() and hasAnySibling(hasText("A quiet week")) and SemanticsMatcher("no children") { it.children.isEmpty() }
        repeat(2) { time ->
            compose.onNode(menu, useUnmergedTree = true).performClick()
            compose.onNodeWithText("Block user").performClick()
            // Each pass must add exactly one toast: toasts+1 after the first block and toasts+2
            // after the second.
            waitFor("the block's toast", idle = compose::waitForIdle) { ShadowToast.shownToastCount() == toasts + time + 1 }
        }
        assertEquals("success", ShadowToast.getTextOfLatestToast())
        // With the backend out of reach, Block user and Flag post find no server: nothing is toasted.
        TestBackend.outOfReachWhile {
            listOf("Block user", "Flag post").forEach { option ->
                compose.onNode(menu, useUnmergedTree = true).performClick()
                compose.onNodeWithText(option).performClick()
                // Failing calls change no node, so a pause gives them time to finish before the
                // count is checked.
                Thread.sleep(1_000)
                compose.waitForIdle()
            }
        }
        // The count is still toasts+2, so neither failed option added a toast.
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
        // The top bar's back button (beside the "Post" title) closes the page.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Post")) and hasSetTextAction().not() and hasContentDescription("Send").not()).performClick()
        compose.waitUntil(5_000) { var done = false; scenario.onActivity { done = it.isFinishing }; done }
    }

    /** A comment's menu on the post page: Report comment reports and hides it; Block user blocks its author and hides theirs. */
    @Test
    fun aCommentsMenuReportsItOrBlocksItsAuthor() {
        listOf("author", "critic", "troll").forEach { BackendServer.store.user(it) }
        BackendServer.store.posts.clear()
        val post = backend.Post("p7", "author", "author", "text", "A quiet week", "No phone after nine", null, listOf("Meme"), null, 1L)
        post.comments.add(backend.Comment("c1", "p7", "critic", "critic", "Too long", 1L))
        post.comments.add(backend.Comment("c2", "p7", "troll", "troll", "Buy followers", 2L))
        BackendServer.store.posts.add(post)
        ActivityScenario.launch<PostDetailActivity>(
            Intent(ApplicationProvider.getApplicationContext(), PostDetailActivity::class.java).putExtra("postId", "p7"))
        // Opens the named author's comment menu, picks the option, and waits until the comment's
        // text has left the page.
        fun fromMenuOf(author: String, option: String, comment: String) {
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(comment)).fetchSemanticsNodes().isNotEmpty() }
            // The menu icon, the comment header's one clickable, below the fold: its click action.
            compose.onNode(hasClickAction() and hasAnySibling(hasText(author))).performSemanticsAction(SemanticsActions.OnClick)
            compose.waitUntil(5_000) { compose.onAllNodes(hasText(option)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(option).performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(comment)).fetchSemanticsNodes().isEmpty() }
        }
        fromMenuOf("critic", "Report comment", "Too long")
        // The report is stored on c1 under this account's uid.
        assertTrue(uid in post.comments.single { it.id == "c1" }.reports)
        fromMenuOf("troll", "Block user", "Buy followers")
        waitFor { "troll" in BackendServer.store.users[uid]!!.blocked }
    }

    /** A comment whose author has no username shows on the post page (its avatar letter is left empty). */
    @Test
    fun aCommentWithoutAUsernameIsShown() {
        BackendServer.store.user("author")
        BackendServer.store.posts.clear()
        val post = backend.Post("p9", "author", "author", "text", "A quiet week", "No phone after nine", null, listOf("Meme"), null, 1L)
        // The comment's author has an empty username, which is the case this test covers.
        post.comments.add(backend.Comment("c1", "p9", "quiet", "", "Hello there", 1L))
        BackendServer.store.posts.add(post)
        ActivityScenario.launch<PostDetailActivity>(Intent(context, PostDetailActivity::class.java).putExtra("postId", "p9"))
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Hello there")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Hello there").assertExists()
        // The post body still shows, so the empty username did not stop the page from rendering.
        compose.onNodeWithText("No phone after nine", substring = true).assertExists()
    }

    /** A post opened while another post's answer is on its way: the late answer is not shown. */
    @Test
    fun aLateAnswerForAnotherPostIsNotShown() {
        BackendServer.store.user("author")
        BackendServer.store.posts.clear()
        listOf("p1", "p2").forEach { BackendServer.store.posts.add(backend.Post(it, "author", "author", "text", it, it, null, listOf("Meme"), null, 1L)) }
        val first = HeldAnswer()
        // Only getPost for p1 is held. This wrapper is the view model's own API, while the
        // repository keeps its default.
        val api = object : ApiService by ApiHolder.api {
            override suspend fun getPost(uid: String, token: String, postId: String, userId: String) =
                ApiHolder.api.getPost(uid, token, postId, userId).let { if (postId == "p1") first.hold(it) else it }
        }
        val vm = CommunityViewModel(CommunityState(), CommunityRepository(), api)
        // Returns the id of the loaded post, or null while nothing is loaded or the value is not a
        // Post.
        fun shown() = (withState(vm) { it.postDetailItemPostData() } as? Post)?.postId
        vm.loadPostDetail("p1")
        // Waits until p1's request is open, so p2 is asked for while that answer is still pending.
        first.awaitAsked()
        vm.loadPostDetail("p2")
        waitFor("the second post") { shown() == "p2" }
        first.release()
        // Gives the released p1 answer time to arrive. The shown post must stay p2.
        Thread.sleep(500)
        assertEquals("p2", shown())
    }
}
