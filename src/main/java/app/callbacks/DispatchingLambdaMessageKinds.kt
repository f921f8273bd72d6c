package app.callbacks

import analytics.Analytics as EventLogger
import viewmodel.withState
import android.content.Context
import android.os.Handler
import app.kotlin.coroutines.CoroutineLauncher as Builders
import focus.FocusSessionState
import app.animation.TaggedFunction as BiArgumentLambda
import app.animation.SuspendDispatchLambda
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.CommentsData
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import runnables.MessageRunnable
import app.dispatch.IoScheduler
import text.ErrorHandlerLambda
import viewmodel.BaseViewModel

/**
 * DispatchingLambda's message and menu kinds, split off DispatchingLambdaWaitingKinds, lines intact:
 * kind 14 is the focus-with-a-friend room join's message callback (JoinRoomCoroutine2's onMessage,
 * handed on by FocusSessionViewModel.doesGroupExist over the view model and a context: the message
 * slot is cleared, the message shown on the UI thread and the view model refreshed); kind 25 is the
 * post detail's comment menu (CommunityViewModel.handleMenuClick): 0 reports the comment, 1 blocks
 * its author and hides the comment. The other kinds stand in DispatchingLambda.
 */
open class DispatchingLambdaMessageKinds(
    kind: Int,
    receiver: Any?,
    argument: Any?,
) : DispatchingLambda(kind, receiver, argument) {

    /**
     * The order is swapped here: the comment is the receiver and the view model is the argument,
     * which matches the casts in kind 25.
     */
    constructor(viewModel: CommunityViewModel, comment: CommentsData?) : this(25, comment, viewModel)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            14 -> {
                val context = receiver as Context
                val viewModel = argument as FocusSessionViewModel
                val message = p1 as String?
                FocusSessionState.message = ""
                Handler(context.mainLooper).post(MessageRunnable(message, 22))
                viewModel.refresh()
                Unit
            }

            25 -> {
                val viewModel = argument as CommunityViewModel
                val comment = receiver as CommentsData?
                val option = p1 as Int
                // Option 0 reports the comment and option 1 blocks the user; every other value
                // does nothing. Missing comment fields fall back to empty strings.
                if (option != 0) {
                    if (option == 1) {
                        EventLogger.log("community", "postdetail", "block_user")
                        val postId = comment?.postId ?: ""
                        val uid = comment?.uid ?: ""
                        val scope = viewModel.b
                        // The block call goes to the IO scheduler, and the comment id is passed to
                        // withState right after the launch call.
                        Builders.launch(scope, IoScheduler.instance, null, SuspendDispatchLambda(viewModel, uid, postId, null, 17), 2)
                        val commentId = comment?._id ?: ""
                        val commentIds = listOf(commentId)
                        viewModel.withState(BiArgumentLambda(28, commentIds, viewModel))
                    }
                } else {
                    EventLogger.log("community", "postdetail", "report_comment")
                    val postId = comment?.postId ?: ""
                    val commentId = comment?._id ?: ""
                    val task = CommentSuspendLambda(viewModel, postId, commentId, null, 0)
                    BaseViewModel.launch(viewModel, task, IoScheduler.instance, ErrorHandlerLambda(24), 2)
                }
                Unit
            }

            else -> super.invoke(p1)
        }
    }
}
