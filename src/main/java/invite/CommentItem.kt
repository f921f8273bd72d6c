package invite

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.screens.runContent
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.CommentsData

/** A comment row of a post's comments (kind 2). */
class CommentItem(
    private val comments: List<CommentsData>,
    private val viewModel: CommunityViewModel,
    private val addCommentState: State<*>,
    private val postState: MutableState<*>,
    private val kind: Int,
) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = composer.runContent {
        val comment = comments[index]
        // The row is app.community.post.CommentItem (name, time, report/block menu, text, divider); a
        // comment the user reported (CommunityState.reportedCommentIds, [addCommentState]) is left out.
        if (comment._id !in (addCommentState.value as? List<*>).orEmpty()) {
            app.community.post.CommentItem(comment, index, comments.size, viewModel)
        }
    }
}
