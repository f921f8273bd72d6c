package callbacks

import app.callbacks.submitComment
import org.syretec.galvebex.features.community.CommunityViewModel
import kotlin.coroutines.Continuation

/**
 * The post detail page's comment tasks as suspend lambdas, over the CommunityViewModel [first], the
 * post id [second] and the comment text [third], by [kind]: 1 submits the comment
 * (app.callbacks.submitComment, which reloads the post either way); the result says whether the
 * backend took it. The continuation slot of the compiled form is not kept.
 */
class CommentTasks(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        1 -> submitComment(first as CommunityViewModel, second as String, third as String)
        else -> throw IllegalStateException("CommentTasks kind $kind")
    }
}
