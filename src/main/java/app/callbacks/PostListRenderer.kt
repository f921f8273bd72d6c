package app.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import app.compose.lambda.KeyedComposableLambda
import app.compose.util.ComposeUtils
import app.compose.util.startMessageFlow
import app.detox.ui.DetoxContentLambda
import org.syretec.galvebex.features.community.data.Post

/** Stores posts without duplicate ids, or lays out one row item per string in [items]. */
class PostListRenderer(val items: ArrayList<*>, val selectedIds: List<*>?, val caseId: Int) : Function1<Any, Any> {
    /** The same, from any list (kept as a copy). */
    constructor(items: List<*>, selectedIds: List<*>?, caseId: Int) : this(ArrayList<Any?>(items), selectedIds, caseId)

    override operator fun invoke(receiver: Any): Any = when (caseId) {
        // distinctBy keeps the first post per postId, e.g. ids a, b, a give a, b. More posts can
        // load only when selectedIds is non-null and non-empty.
        0 -> (receiver as CommunityState).copy(
            allPosts = items.distinctBy { (it as Post?)?.postId }.toList() as List<Post>,
            canWeLoadMorePostFromBackend = !selectedIds.isNullOrEmpty())
        1 -> { receiver as LazyListScope
            // Every element must be a String; each item gets its index and the whole selectedIds
            // list.
            items.forEachIndexed { i, s -> ComposeUtils.startMessageFlow(receiver, KeyedComposableLambda(DetoxContentLambda(selectedIds as MutableList<Int>, i, s as String, 3), true, 1372928237)) }; Unit }
        else -> { receiver as LazyListScope
            items.forEachIndexed { i, s -> ComposeUtils.startMessageFlow(receiver, KeyedComposableLambda(DetoxContentLambda(selectedIds as MutableList<Int>, i, s as String, 1), true, 1721417815)) }; Unit }
    }
}
