/*
 * Robolectric Compose tests that render CommunityScreen around a CommunityViewModel built over
 * ApiHolder.api, with TestBackend running once for the whole class. Before each test a fresh
 * account is signed up and the backend's posts are cleared, and then the test seeds its own posts.
 * Each test waits on semantics nodes such as texts, click actions and scroll actions instead of
 * fixed delays. The one exception is the send to an unreachable server, because that failure
 * changes no node.
 */
package org.syretec.galvebex.community

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import com.airbnb.mvrx.withState
import org.junit.Assert.assertFalse
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.callbacks.CommunityState
import app.focus.coroutines.ApiHolder
import backend.BackendServer
import feed.CommunityRepository
import no.AppHelpers
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.syretec.galvebex.hostActivityKnown
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.features.community.CommunityViewModel

/** The community page's feed (the first commit's ScreenContentLambda kind 4): the posts under "All posts", the next page at the end. */
@RunWith(RobolectricTestRunner::class)
class CommunityFeedPageTest {
    /**
     * The backend lives for the whole class, so each test's own data comes only from the per-test
     * setup below.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    /**
     * This is not annotated as a rule itself. It is handed to hostActivityKnown, and the RuleChain
     * built from it is the class's only registered rule.
     */
    val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostActivityKnown(compose)

    @Before
    fun signedIn() {
        TestBackend.freshSignedUp()
        // Clearing is needed because the store outlives each test, and posts seeded by an earlier
        // test would otherwise show in this feed.
        BackendServer.store.posts.clear()
    }

    @Test
    fun theFeedListsThePostsAndLoadsTheNextPageAtTheEnd() {
        BackendServer.store.user("author")
        // Inserting at index 0 puts the newest post first, so after the loop p11 leads and p0 is
        // last, with createdAt values 11 down to 0.
        repeat(12) { i ->
            BackendServer.store.posts.add(0, backend.Post("p$i", "author", "author", "text", "Title $i", "Body $i", null, listOf("Meme"), null, i.toLong()))
        }
        val viewModel = CommunityViewModel(CommunityState(), CommunityRepository(), ApiHolder.api)
        compose.setContent { AppHelpers.CommunityScreen(viewModel) }
        // "Title 11" is the newest post, so its node appearing means the first page has been
        // rendered.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Title 11")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("All posts")).assertExists()
        // The oldest posts come with the second page, which reaching the end of the first loads.
        val list = compose.onNode(hasScrollToNodeAction())
        // performScrollToNode throws while no item matches, and runCatching turns each throw into
        // another try until the loaded page brings "Title 0" in.
        compose.waitUntil(20_000) { runCatching { list.performScrollToNode(hasText("Title 0")) }.isSuccess }
        // Scrolling on to the footer text confirms the list reached its end after the remaining
        // posts loaded.
        compose.waitUntil(20_000) { runCatching { list.performScrollToNode(hasText("No more posts to load")) }.isSuccess }
        compose.onNode(hasText("Title 0")).assertExists()
    }

    @Test
    fun flaggingAPostFromItsCardReportsThatPost() {
        BackendServer.store.user("author")
        BackendServer.store.posts.add(backend.Post("p1", "author", "author", "text", "A quiet week", "No phone after nine", null, listOf("Meme"), null, 1L))
        val viewModel = CommunityViewModel(CommunityState(), CommunityRepository(), ApiHolder.api)
        compose.setContent { AppHelpers.CommunityScreen(viewModel) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("A quiet week")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("A quiet week"))
        // The card's menu (beside its title): Flag post reports the post itself.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("A quiet week")) and SemanticsMatcher("no children") { it.children.isEmpty() }, useUnmergedTree = true).performClick()
        compose.onNodeWithText("Flag post").performClick()
        // posts[0] is the only seeded post, and the wait lasts until the backend has recorded at
        // least one report on it.
        compose.waitUntil(10_000) { BackendServer.store.posts[0].reports.isNotEmpty() }
    }

    @Test
    fun aPostSentWithNoServerEndsItsLoadingAndTheAppGoesOn() {
        // No posts are seeded, so the first page comes back empty and the end-of-feed footer is
        // the signal that loading finished.
        val viewModel = CommunityViewModel(CommunityState(), CommunityRepository(), ApiHolder.api)
        compose.setContent { AppHelpers.CommunityScreen(viewModel) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("No more posts to load")).fetchSemanticsNodes().isNotEmpty() }
        // The feed's Post opens the text-post page, whose Post sends it.
        compose.onNode(hasText("Post") and hasClickAction()).performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Create text post")).fetchSemanticsNodes().isNotEmpty() }
        // Index 1 is the page's second editable field, and the post's text goes there.
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("No signal here")
        TestBackend.outOfReachWhile {
            compose.onNode(hasText("Post") and hasClickAction()).performClick()
            // Nothing on screen changes when the send fails, so a fixed pause gives the failing
            // request time to finish before idling.
            Thread.sleep(1_000)
            compose.waitForIdle()
            // (before: the upload's ConnectException went uncaught, a crash, and the loading stayed on)
            assertFalse(withState(viewModel) { it.isLoading })
        }
    }
}
