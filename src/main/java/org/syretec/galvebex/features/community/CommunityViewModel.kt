package org.syretec.galvebex.features.community

import app.callbacks.CommunityAction
import app.callbacks.CommunityPostUploadJob
import feed.CommunityRepository
import app.callbacks.CommunityState
import java.io.File
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import feed.FeedFilter
import posts.PostType
import viewmodel.BaseViewModel
import com.airbnb.mvrx.ViewModelContext
import app.callbacks.CommunityEvent
import com.airbnb.mvrx.Success
import org.syretec.galvebex.features.community.data.CommunityLikeParams
import org.syretec.galvebex.features.community.data.Post
import app.ui.components2.getCurrentUser
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import com.airbnb.mvrx.MavericksViewModelFactory

/**
 * ViewModel for the community feed. The page counter lives here rather than in state, and every
 * load reads it.
 */
class CommunityViewModel(
    initialState         : CommunityState,
    repo                 : CommunityRepository,
    private val apiParam : ApiService
) : BaseViewModel<CommunityState>(initialState) {

    // Diset ke 1 di blok init, setelah pemuatan pertama dimulai
    var page = 0
    var currentFile: File? = null

    /** The feed's calls; set before init, whose first load reads it. */
    val repository: CommunityRepository = repo

    /**
     * Memicu pemuatan data dan mendapatkan pembaruan UI melalui mekanisme dispatch/action.
     */
    fun refresh(isFirst: Boolean) {
        // A first refresh restarts paging at 1, both here and in state, before the load begins.
        if (isFirst) {
            // Kirim aksi untuk mereset halaman saat ini
            synchronized(this) { page = 1 }
            dispatch(CommunityAction.ResetPage(1))
        }

        // page is read when the coroutine runs, so it reflects any change made after this call
        // returns.
        viewModelScope.launch(Dispatchers.IO) { getCommunityPosts(page) }
    }

    fun updateFlag(value: Boolean) {
        dispatch { it.copy(isLoadingMorePost = value) }
    }

    /**
     * Only changes the selected filter in state. No load starts here.
     */
    fun selectPage(selectedPage: FeedFilter){
        dispatch { it.copy(
            selectedPage = selectedPage
        ) }
    }

    /**
     * Inisialisasi ViewModel: data awal diminta di background.
     */

    init {
        // The init load passes isFirst as false, so no reset action is sent. page is set to 1
        // right after the launch.
        refresh(false)
        page = 1
    }

    fun submitPost(
        postTitle       : String,
        postMessage     : String = "",
        selectedTagList : HashSet<String>,
        file            : File?              = null,
        postType        : PostType,
        username        : String,
        token           : String?            = null,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Built on the IO dispatcher, with this ViewModel passed as its context. A call that
            // finds no server only ends the loading, as a failed feed load does.
            try {
                CommunityPostUploadJob(
                    token       = token,
                    title       = postTitle,
                    category    = selectedTagList,
                    description = postMessage,
                    focusFilter = postType,
                    file        = file,
                    username    = username,
                    context     = this@CommunityViewModel
                ).execute()
            } catch (e: Exception) {
                setLoading(false)
            }
        }
    }

    // The members below are what the community screens, jobs and lambdas call on this view model.

    val apiService: ApiService get() = apiParam
    val apiParams: ApiService get() = apiParam

    /** The page the next load asks for (the same counter as [page]). */
    var pageNumber: Int
        get() = page
        set(value) { page = value }

    /** The picked image of an image post (the same file as [currentFile]). */
    var imageFile: File?
        get() = currentFile
        set(value) { currentFile = value }

    /** The same picked image, as the post form reads it. */
    val mediaFile: File? get() = currentFile

    /** The post form's submit: [imageUris] holds the picked tags. */
    fun createNewPost(text: String, imageUris: HashSet<*>, mediaFile: File?, postType: PostType, username: String) {
        @Suppress("UNCHECKED_CAST")
        submitPost(postTitle = text, selectedTagList = imageUris as HashSet<String>, file = mediaFile, postType = postType, username = username)
    }

    fun setLoading(value: Boolean) = dispatch { it.copy(isLoading = value) }

    /** setState under the name the merged feed-loading body (SuspendTask kind 6) calls. */
    fun emitState(reducer: (CommunityState) -> CommunityState) = dispatch(reducer)

    fun setFeedFilter(filter: FeedFilter) = selectPage(filter)

    fun onAction(action: CommunityAction) = dispatch(action)

    /** Pull to refresh: the feed loads again from its first page. */
    fun setRefreshing(value: Boolean) {
        if (value) refresh(true)
    }

    /** After a post went up: the picked image is dropped and the feed loads again from page 1. */
    fun setPostUploaded(value: Boolean) {
        if (value) {
            imageFile = null
            dispatch(CommunityAction(1))
            refresh(true)
        }
    }

    /** Events of the post upload; only the newest one is kept. */
    var lastEvent: CommunityEvent? = null
        private set

    fun setEvent(event: () -> CommunityEvent) {
        lastEvent = event()
    }

    /**
     * Loads page [pageNo] of the feed: page 1 replaces the posts (the loading flag shows), a later
     * page is added after them (the loading-more flag shows). Posts come once each, by id; an
     * empty page means no more can load. A failed call only clears the flags. A page's answer that
     * comes after the feed started again from page 1 is not shown.
     */
    suspend fun getCommunityPosts(pageNo: Int) {
        if (pageNo <= 1) setLoading(true) else dispatch { it.copy(isLoadingMorePost = true) }
        try {
            val response = repository.getCommunityPosts(getCurrentUser()?.uid ?: "", GalvebexSharedPrefs.AUTH_TOKEN, pageNo)
            val newPosts = response.body()?.data?.posts
            synchronized(this) {
                if (maxOf(pageNo, 1) != page) return
                if (!response.isSuccessful) {
                    dispatch { it.copy(isLoading = false, isLoadingMorePost = false) }
                    return
                }
                dispatch {
                    val posts = if (pageNo <= 1) newPosts.orEmpty() else it.allPosts + newPosts.orEmpty()
                    it.copy(
                        allPosts = posts.distinctBy { post -> post.postId },
                        canWeLoadMorePostFromBackend = !newPosts.isNullOrEmpty(),
                        isLoading = false,
                        isLoadingMorePost = false
                    )
                }
                page = maxOf(pageNo, 1) + 1
            }
        } catch (e: Exception) {
            dispatch { it.copy(isLoading = false, isLoadingMorePost = false) }
        }
    }

    /** The feed loads again from its first page (after a screen the feed opened comes back). */
    fun refreshPosts() = refresh(true)

    /**
     * Likes [post], or takes the like back when it is liked already; the backend answers with the
     * post's new like state and count, which replace it in the feed and on the detail page. A null
     * post does nothing.
     */
    fun likePost(post: Post?) {
        val postId = post?.postId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val updated = try {
                apiParam.likePost(GalvebexSharedPrefs.AUTH_TOKEN, CommunityLikeParams(PostId = postId)).body()?.data?.posts?.firstOrNull()
            } catch (e: Exception) {
                null
            } ?: return@launch
            dispatch { state ->
                val detail = state.postDetailItemPostData
                val shown = (detail as? Success<*>)?.invoke() as? Post
                state.copy(
                    allPosts = state.allPosts.map { if (it.postId == postId) updated else it },
                    postDetailItemPostData = if (shown?.postId == postId) Success(updated.copy(commentsList = shown.commentsList)) else detail
                )
            }
        }
    }

    /**
     * Loads the post [postId] with its comments for the post detail page (postDetailItemPostData);
     * the ids of comments reported at least once go to reportedCommentIds. A post's answer that comes
     * after another post was opened is not shown.
     */
    fun loadPostDetail(postId: String) {
        dispatch { it.copy(openedPostId = postId) }
        suspend {
            val uid = getCurrentUser()?.uid ?: ""
            val post = apiParam.getPost(uid, GalvebexSharedPrefs.AUTH_TOKEN, postId, uid).body()?.data?.post
            post?.commentsList?.let { comments ->
                val reportedIds = comments.filter { (it.reports ?: 0) >= 1 }.map { it._id ?: "" }
                dispatch { if (it.openedPostId == postId) it.copy(reportedCommentIds = reportedIds) else it }
            }
            post
        }.execute(Dispatchers.IO) { if (openedPostId == postId) copy(postDetailItemPostData = it) else this }
    }

    companion object: MavericksViewModelFactory<CommunityViewModel, CommunityState>{

        override fun create(viewModelContext: ViewModelContext, state: CommunityState) =
            CommunityViewModel(state, CommunityRepository(), ApiHolder.api)
    }

    /**
     * A comment's menu entry [menuItem] (the post detail's comment menu): DispatchingLambda kind 25,
     * where 0 reports the comment (isReportCommentSuccess follows the call) and 1 blocks its author
     * and hides the comment.
     */
    fun handleMenuClick(data: org.syretec.galvebex.features.community.data.CommentsData?, menuItem: Int) {
        app.callbacks.DispatchingLambdaMessageKinds(this, data).invoke(menuItem)
    }
}
