package scroll

import app.callbacks.CommunityState
import com.airbnb.mvrx.Async

/**
 * The community page's reducers for its background loads, (state, result) -> state, picked by
 * [kind]: 25 takes the post tags (the list keeps its defaults until the load succeeds), 26 the
 * picked image copied for a new post (displayUri), 28 the post detail with its comments, 29 a comment
 * submit's result (isCommentSubmitSuccess; comments.CommentCallbacks(29) names it).
 */
class ScrollOffsetProvider(private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, result: Any?): Any? {
        val community = state as CommunityState
        val async = result as Async<*>
        return when (kind) {
            25 -> (async() as List<String>?)?.let { community.copy(tagList = it) } ?: community
            26 -> community.copy(displayUri = async)
            29 -> community.copy(isCommentSubmitSuccess = async)
            else -> community.copy(postDetailItemPostData = async)
        }
    }
}
