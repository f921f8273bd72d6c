package app.callbacks

import kotlin.coroutines.Continuation
import org.syretec.galvebex.features.community.CommunityViewModel

/**
 * The comment menu's report as the block that DispatchingLambda kind 25 executes (kind 0):
 * reportComment of [commentId] on [postId]; its result is whether the backend took the report.
 */
class CommentSuspendLambda(
    private val viewModel: CommunityViewModel,
    private val postId: String,
    private val commentId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = reportComment(viewModel, postId, commentId)
}
