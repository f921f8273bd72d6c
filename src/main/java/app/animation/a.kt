package app.animation

import app.callbacks.CommunityState
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.CommunityAllPostResponse
import retrofit2.Response

/**
 * State updates that the merged coroutine bodies pass to a view model, picked by [kind] with the
 * values they were made with. Kind 29 (SuspendTask kind 6): a page of the community feed arrived
 * ([first] the reply, [second] the view model). Page 1 replaces the posts, a later page is added
 * after them (each post once, by id); an empty page means no more can load; the loading flags
 * clear, and a successful reply moves the view model on to the next page.
 */
class a(private val kind: Int, private val first: Any?, private val second: Any?) : (CommunityState) -> CommunityState {
    /** The page the reply answers, read when the update is made (the update may run more than once). */
    private val pageNo = (second as? CommunityViewModel)?.pageNumber ?: 1

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: CommunityState): CommunityState = when (kind) {
        29 -> {
            val response = first as Response<CommunityAllPostResponse>
            val model = second as CommunityViewModel
            val newPosts = response.body()?.data?.posts
            val posts = if (pageNo <= 1) newPosts.orEmpty() else state.allPosts + newPosts.orEmpty()
            if (response.isSuccessful) model.pageNumber = maxOf(pageNo, 1) + 1
            state.copy(
                allPosts = posts.distinctBy { it.postId },
                canWeLoadMorePostFromBackend = !newPosts.isNullOrEmpty(),
                isLoading = false,
                isLoadingMorePost = false
            )
        }
        else -> state
    }
}
