/*
 * Holds the immutable state of the community feed screen: the loaded posts, loading and paging
 * flags, the selected feed filter, the tag choices, upload progress, toast text and the ids of
 * reported comments. Changes are made by copying it with one field replaced, as StateUpdater does
 * for allPosts and reportedCommentIds.
 */
package app.callbacks

import feed.FeedFilter
import org.syretec.galvebex.features.community.data.Post
import t8.b_2
import t8.e0_2
import t8.n_2

/**
 * Every field has a default, so CommunityState() is an empty, not-loading state on the all-posts
 * filter that may still load more.
 */
data class CommunityState(
    val temp: String = "",
    val allPosts: List<Post> = listOf(),
    val isLoading: Boolean = false,
    val isLoadingMorePost: Boolean = false,
    val selectedPage: FeedFilter = FeedFilter.ALL_POST,
    val displayUri: b_2 = e0_2.b,
    val tagList: List<String>? = listOf(
        "Article",
        "Meme",
        "Motivation",
        "Question",
        "Random",
        "Success story",
        "Victory",
        "Sports",
        "Education", ),
    val fileProcessUploadProgress: String = "",
    val canWeLoadMorePostFromBackend: Boolean = true,
    val messageToToast : String = "",
    val postDetailItemPostData: b_2 = e0_2.b,
    val reportedCommentIds : List<String> = listOf(),
    val isReportCommentSuccess : b_2 = e0_2.b,
    val isCommentSubmitSuccess : b_2 = e0_2.b,
    val openedPostId : String = ""
) : n_2
