package org.syretec.galvebex.community

import android.content.Intent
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
import com.google.firebase.auth.FirebaseAuth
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

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeActivities() = closeOpenActivities()

    @Before
    fun signedIn() {
        TestBackend.freshSignedUp()
        BackendServer.store.donations.clear()
    }

    @After
    fun unpaid() = Purchases.setPaidForTest(false)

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
        Thread.sleep(300)
        assertTrue(BackendServer.store.donations.isEmpty())
        page.onActivity { assertFalse(it.isFinishing) }
    }

    @Test
    fun aPaidDonationIsSentToTheBackendAndClosesThePage() {
        Purchases.setPaidForTest(true)
        val page = donate()
        compose.waitUntil(10_000) { BackendServer.store.donations.isNotEmpty() }
        compose.waitUntil(10_000) { var done = false; page.onActivity { done = it.isFinishing }; done }
        assertEquals(1, BackendServer.store.donations.size)
    }

    @Test
    fun thePostDetailPageShowsThePostOfItsId() {
        BackendServer.store.user("author")
        BackendServer.store.posts.clear()
        BackendServer.store.posts.add(backend.Post("p7", "author", "author", "text", "A quiet week", "No phone after nine", null, listOf("Meme"), null, 1L))
        val page = ActivityScenario.launch<PostDetailActivity>(
            Intent(ApplicationProvider.getApplicationContext(), PostDetailActivity::class.java).putExtra("postId", "p7"))
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("No phone after nine", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The top bar's back button (beside the "Post" title) closes the page.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Post")) and hasSetTextAction().not() and hasContentDescription("Send").not()).performClick()
        compose.waitUntil(5_000) { var done = false; page.onActivity { done = it.isFinishing }; done }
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
        fun fromMenuOf(author: String, option: String, comment: String) {
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(comment)).fetchSemanticsNodes().isNotEmpty() }
            // The menu icon, the comment header's one clickable, below the fold: its click action.
            compose.onNode(hasClickAction() and hasAnySibling(hasText(author))).performSemanticsAction(SemanticsActions.OnClick)
            compose.waitUntil(5_000) { compose.onAllNodes(hasText(option)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(option).performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(comment)).fetchSemanticsNodes().isEmpty() }
        }
        fromMenuOf("critic", "Report comment", "Too long")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertTrue(uid in post.comments.single { it.id == "c1" }.reports)
        fromMenuOf("troll", "Block user", "Buy followers")
        waitFor { "troll" in BackendServer.store.users[uid]!!.blocked }
    }

    /** A post opened while another post's answer is on its way: the late answer is not shown. */
    @Test
    fun aLateAnswerForAnotherPostIsNotShown() {
        BackendServer.store.user("author")
        BackendServer.store.posts.clear()
        listOf("p1", "p2").forEach { BackendServer.store.posts.add(backend.Post(it, "author", "author", "text", it, it, null, listOf("Meme"), null, 1L)) }
        val first = HeldAnswer()
        val api = object : ApiService by ApiHolder.api {
            override suspend fun getPost(uid: String, token: String, postId: String, userId: String) =
                ApiHolder.api.getPost(uid, token, postId, userId).let { if (postId == "p1") first.hold(it) else it }
        }
        val vm = CommunityViewModel(CommunityState(), CommunityRepository(), api)
        fun shown() = (withState(vm) { it.postDetailItemPostData() } as? Post)?.postId
        vm.loadPostDetail("p1")
        first.awaitAsked()
        vm.loadPostDetail("p2")
        waitFor("the second post") { shown() == "p2" }
        first.release()
        Thread.sleep(500)
        assertEquals("p2", shown())
    }
}
