package app.actions

import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post

/**
 * A click on a community post, by [kind]. Kind 2 (a tap on the post item, PostItemLambdaAppKinds)
 * opens the post: the community view model loads it with its comments as the opened post
 * (CommunityState.openedPostId, postDetailItemPostData), which the post detail page reads.
 */
class PostActionLambda(
    private val kind: Int,
    private val post: Post,
    private val viewModel: CommunityViewModel
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> post.postId?.let { viewModel.loadPostDetail(it) }
            else -> throw IllegalStateException("PostActionLambda kind $kind: no file builds it")
        }
    }
}
