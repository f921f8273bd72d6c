/*
 * Tests CommunityViewModel directly, with no UI, against the backend that TestBackend starts once
 * per class. Each test seeds the backend store, then builds a view model that starts its first
 * page load by itself. It then polls state fields through withState and waitFor: allPosts,
 * isLoading, isLoadingMorePost, canWeLoadMorePostFromBackend and page. To force an answer to
 * arrive late, some tests wrap ApiService by delegation and hold one call with HeldAnswer until
 * released. The view model's repository and its own API are separate arguments, so a test can
 * intercept either path.
 */
package org.syretec.galvebex.community

import app.animation.ResumableTask
import app.callbacks.CommunityState
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import backend.BackendServer
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import feed.CommunityRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.HeldAnswer
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.runQueuedMainWork
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.CommunityAllPostResponse
import org.syretec.galvebex.features.community.data.Post
import posts.PostType
import retrofit2.Response
import org.syretec.galvebex.waitFor

/** The community feed's jobs through CommunityViewModel and the coroutines the post menu launches, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    companion object {
        /** The backend at the URL of an earlier test class if there was one (the API keeps its first URL). */
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    /**
     * Runs after every test so main-thread work queued by one test's view model does not run
     * during the next.
     */
    @After
    fun runQueuedWork() = runQueuedMainWork()

    /**
     * Holds the fresh account's id, which is used to find this test's likes, reports, blocks and
     * stored posts on the backend.
     */
    private lateinit var uid: String

    @Before
    fun signedIn() {
        uid = TestBackend.freshSignedUp()
        BackendServer.store.posts.clear()
    }

    /** [count] posts by [author], the newest first, as the backend keeps them. */
    private fun seedPosts(count: Int, author: String = "author") {
        BackendServer.store.user(author)
        repeat(count) { i ->
            BackendServer.store.posts.add(0, backend.Post("p$i", author, author, "text", "Title $i", "Body $i", null, listOf("Meme"), null, i.toLong()))
        }
    }

    /**
     * Built the same way the app builds it, with the default repository and the shared API.
     */
    private fun newViewModel() = CommunityViewModel(CommunityState(), CommunityRepository(), ApiHolder.api)

    /**
     * Takes a snapshot of the current state, so every check reads fresh values.
     */
    private fun CommunityViewModel.state() = withState(this) { it }

    @Test
    fun theFeedLoadsPageAfterPageUntilNoneAreLeft() {
        // The pages are 10 posts long, so 25 posts give pages of 10, 10 and 5, and then an empty
        // fourth page.
        seedPosts(25)
        val vm = newViewModel()
        // The size and the cleared loading flag are checked together, so the first load is known
        // to be finished and not just partly applied.
        waitFor("page 1") { vm.state().allPosts.size == 10 && !vm.state().isLoading }
        assertEquals("p24", vm.state().allPosts.first().postId)
        // A non-first refresh asks for the next page and tracks its progress in isLoadingMorePost,
        // not isLoading.
        vm.refresh(false)
        waitFor("page 2") { vm.state().allPosts.size == 20 && !vm.state().isLoadingMorePost }
        vm.refresh(false)
        waitFor("page 3") { vm.state().allPosts.size == 25 && !vm.state().isLoadingMorePost }
        // A short page of 5 still leaves more to load, because only an empty page clears the flag.
        assertTrue(vm.state().canWeLoadMorePostFromBackend)
        vm.refresh(false)
        waitFor("the empty page") { !vm.state().canWeLoadMorePostFromBackend }
        // Distinct ids prove that no page was appended twice on the way to the empty page.
        assertEquals(25, vm.state().allPosts.map { it.postId }.distinct().size)
        // A first refresh starts again from page 1.
        vm.refresh(true)
        waitFor("page 1 again") { vm.state().allPosts.size == 10 && vm.state().canWeLoadMorePostFromBackend }
    }

    /** Pulled to refresh while page 3 is on its way: its late answer is not added after the new page 1. */
    @Test
    fun aLatePageAnswerAfterTheFeedStartedAgainIsNotShown() {
        seedPosts(25)
        val pageThree = HeldAnswer()
        // Every call is delegated to the shared API except getCommunityPosts. Its answer for page
        // 3 is held until released. Only the repository uses this wrapper.
        val api = object : ApiService by ApiHolder.api {
            override suspend fun getCommunityPosts(uid: String, token: String, pageNo: Int) =
                ApiHolder.api.getCommunityPosts(uid, token, pageNo).let { if (pageNo == 3) pageThree.hold(it) else it }
        }
        val vm = CommunityViewModel(CommunityState(), CommunityRepository(api), ApiHolder.api)
        // page is the next page to ask for, so it reads 2 after page 1 and 3 after page 2.
        waitFor("page 1") { vm.state().allPosts.size == 10 && vm.page == 2 }
        vm.refresh(false)
        waitFor("page 2") { vm.state().allPosts.size == 20 && vm.page == 3 }
        vm.refresh(false)
        // Blocks until the page-3 request has reached the hold, so the refresh below starts while
        // that request is still open.
        pageThree.awaitAsked()
        vm.refresh(true)
        waitFor("page 1 again") { vm.state().allPosts.size == 10 && !vm.state().isLoading }
        pageThree.release()
        // Gives the released page-3 answer time to arrive. The exact list must then still be the
        // new page 1, p24 down to p15, and not 15 posts.
        Thread.sleep(500)
        assertEquals((24 downTo 15).map { "p$it" }, vm.state().allPosts.map { it.postId })
    }

    /** A pull to refresh whose page 1 gets an error answer: the feed already shown stays, and more can still load. */
    @Test
    fun aFailedRefreshKeepsTheFeedShown() {
        seedPosts(25)
        var pageOneCalls = 0
        val failed = HeldAnswer()
        val api = object : ApiService by ApiHolder.api {
            // The counter only advances on page-one calls (pageNo 1 or lower). The first such
            // call, the view model's own load, passes through, and the second, the refresh, gets a
            // held 500 answer.
            override suspend fun getCommunityPosts(uid: String, token: String, pageNo: Int) =
                if (pageNo <= 1 && ++pageOneCalls == 2) failed.hold(Response.error<CommunityAllPostResponse>(500, "".toResponseBody()))
                else ApiHolder.api.getCommunityPosts(uid, token, pageNo)
        }
        val vm = CommunityViewModel(CommunityState(), CommunityRepository(api), ApiHolder.api)
        waitFor("page 1") { vm.state().allPosts.size == 10 && !vm.state().isLoading }
        vm.refresh(true)
        failed.awaitAsked()
        // A first-page refresh shows its progress through isLoading, which is why that flag is
        // awaited here.
        waitFor("the refresh's loading") { vm.state().isLoading }
        failed.release()
        waitFor("the failed refresh answered") { !vm.state().isLoading }
        assertEquals((24 downTo 15).map { "p$it" }, vm.state().allPosts.map { it.postId })
        // After the failed refresh the old first page and the load-more flag are both unchanged.
        assertTrue(vm.state().canWeLoadMorePostFromBackend)
    }

    @Test
    fun aLikeTogglesOnAndOff() {
        seedPosts(1)
        val vm = newViewModel()
        waitFor("the feed") { vm.state().allPosts.size == 1 }
        vm.likePost(vm.state().allPosts[0])
        waitFor("the like") { vm.state().allPosts[0].liked == true }
        // The like count follows the toggle, 0 to 1 and back to 0, and after the unlike the
        // backend's like set is empty again.
        assertEquals(1, vm.state().allPosts[0].likes)
        vm.likePost(vm.state().allPosts[0])
        waitFor("the unlike") { vm.state().allPosts[0].liked == false }
        assertEquals(0, vm.state().allPosts[0].likes)
        assertTrue(BackendServer.store.posts[0].likes.isEmpty())
    }

    @Test
    fun thePostDetailLoadsThePostWithItsReportedComments() {
        seedPosts(1)
        val post = BackendServer.store.posts[0]
        post.comments.add(backend.Comment("c1", post.postId, "author", "author", "fine", 1L))
        // c2 is reported by a different id ("x"), so it shows both in the comment list and in
        // reportedCommentIds.
        post.comments.add(backend.Comment("c2", post.postId, "author", "author", "rude", 2L).apply { reports.add("x") })
        val vm = newViewModel()
        vm.loadPostDetail("p0")
        waitFor("the post") { vm.state().postDetailItemPostData is Success }
        // postDetailItemPostData is a Mavericks Async, and invoking it returns the loaded value.
        val shown = vm.state().postDetailItemPostData() as Post
        assertEquals(listOf("fine", "rude"), shown.commentsList?.map { it.comment })
        assertEquals(listOf("c2"), vm.state().reportedCommentIds)
        assertEquals("p0", vm.state().openedPostId)
    }

    @Test
    fun aTextPostGoesUpAndTheFeedShowsIt() {
        val vm = newViewModel()
        // The first load has answered (an empty page leaves nothing more to load).
        waitFor("the empty feed") { !vm.state().canWeLoadMorePostFromBackend && !vm.state().isLoading }
        // The tags go in as a HashSet, whose order is not fixed, so the stored tags are compared
        // below as a set.
        vm.submitPost("My first post", "Hello all", hashSetOf("Meme", "Sports", "Random"), null, PostType.TEXT, "me")
        waitFor("the new post in the feed, loading done") { vm.state().allPosts.any { it.title == "My first post" } && !vm.state().isLoading }
        val stored = BackendServer.store.posts.single()
        assertEquals(uid, stored.uid)
        assertEquals("text", stored.type)
        // A post sent without a background colour is stored as null, and orEmpty maps that to ""
        // for the comparison.
        assertEquals("Hello all" to "", stored.description to stored.backgroundColor.orEmpty())
        assertEquals(setOf("Meme", "Sports", "Random"), stored.tags.toSet())
    }

    @Test
    fun blockingAUserTakesTheirPostsOutOfTheFeed() {
        // The two troll posts are p1 and p0. f1 is inserted ahead of them, so the feed holds 3
        // posts and only f1 should remain.
        seedPosts(2, author = "troll")
        BackendServer.store.user("friend")
        BackendServer.store.posts.add(0, backend.Post("f1", "friend", "friend", "text", "Hi", "Hi", null, listOf(), null, 9L))
        val vm = newViewModel()
        waitFor("the feed") { vm.state().allPosts.size == 3 }
        // the feed card's menu: "Block user" with the post and its author
        app.community.post.handlePostAction(1, "p0", "troll", vm)
        waitFor("the feed without the blocked user") { vm.state().allPosts.map { it.uid } == listOf("friend") }
        // The signed-up uid always has a user record, so the non-null assertion holds.
        assertTrue("troll" in BackendServer.store.users[uid]!!.blocked)
    }

    @Test
    fun reportingAPostReachesTheBackendAndToastsItsAnswer() {
        seedPosts(1)
        val vm = newViewModel()
        // The task runs on Dispatchers.IO in the view model's scope, so the backend record and the
        // toast message are each awaited rather than assumed.
        vm.viewModelScope.launch(Dispatchers.IO, block = ResumableTask(vm, "p0", null, 20))
        waitFor("the report") { uid in BackendServer.store.posts[0].reports }
        waitFor("the toast message") { vm.state().messageToToast == "success" }
    }

    @Test
    fun anImagePostUploadsTheCompressedImage() {
        // A real 40 by 30 PNG is written to the cache directory, so the upload has actual bytes to
        // compress and send.
        val image = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        image.outputStream().use {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        val vm = newViewModel()
        // The first load has answered (an empty page leaves nothing more to load).
        waitFor("the empty feed") { !vm.state().canWeLoadMorePostFromBackend && !vm.state().isLoading }
        vm.submitPost("A picture post", "", hashSetOf("Meme", "Sports", "Random"), image, PostType.IMAGE, "me")
        waitFor("the new post in the feed") { vm.state().allPosts.any { it.title == "A picture post" } }
        val stored = BackendServer.store.posts.single()
        assertEquals("image", stored.type)
        assertEquals(setOf("Meme", "Sports", "Random"), stored.tags.toSet())
        // The uploaded file is stored under the post's id, so the asset URL must end in files/
        // followed by that id.
        assertTrue(stored.assetUrl!!.endsWith("files/" + stored.postId))
        assertTrue(BackendServer.store.files.getValue(stored.postId).bytes.isNotEmpty())
        // The upload's success is also reported as the view model's last event.
        assertEquals(app.callbacks.CommunityEvent.ImageUploadSuccess, vm.lastEvent)
    }
}
