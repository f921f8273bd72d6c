package app.ui.composables

import androidx.compose.runtime.State
import callbacks.CommentTasks
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import h3.a
import h3.b
import kotlinx.coroutines.Dispatchers
import org.syretec.galvebex.features.community.CommunityViewModel
import scroll.ScrollOffsetProvider as CommentCallbacks
import viewmodel.launchCoroutine

/**
 * ActionCallback's kind 11, the post detail page's comment send (moved, lines intact, from
 * ActionCallbackAppKinds, which still waits): the comment bar's send, ScreenRowContent kind 12
 * (PageContentRenderer page 7; the written blocks.ActionsBlock likewise), builds it over its own
 * captures, the comment's TextFieldValue state, isCommentSubmitSuccess, the CommunityViewModel and
 * the post id.
 */
class ActionCallbackCommentKinds(field0: Any?, field1: Any?, field2: Any?, field3: Any?, kind: Int) :
    ActionCallback(field0, field1, field2, field3, kind) {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        11 -> {
            val commentState = field0 as State<h3.y_2>
            val viewModel = field2 as CommunityViewModel
            val postId = field3 as String
            val loadState = field1 as State<Async<*>>
            // A comment is sent only when there is text and the load state is a success. Otherwise
            // the tap is ignored and the text is kept.
            // (r25-postdetail) Mended: field1 is isCommentSubmitSuccess, which starts Uninitialized and
            // goes back to it after each answer (CommunityAction 4), so "is Success" never let a
            // comment go; the send waits only while a submit is in flight.
            if (commentState.value.a.b.isNotEmpty() && loadState.value !is Loading) {
                val comment = commentState.value.a.b
                val task = CommentTasks(viewModel, postId, comment, null, 1)
                viewModel.launchCoroutine(task, Dispatchers.IO, CommentCallbacks(29))
            }
            Unit
        }
        else -> super.invoke()
    }
}
