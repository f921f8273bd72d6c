package app.features

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.screens.ScreenContentLambdaAppKinds
import org.syretec.galvebex.features.community.CommunityViewModel

/**
 * The post detail page's body: the first commit's app.compose.screens.ScreenContentLambda kind 2
 * over these nine parameters, in order (background, top bar with back, the post and its comments,
 * the comment bar, the loading overlay), invoked in the page's box.
 */
@Composable
fun PostDetailContent(
    context: Context,
    isAnyLoading: Boolean,
    activity: Activity,
    shownMessageToast: MutableState<TextFieldValue>,
    isCommentSubmitSuccess: State<*>,
    viewModel: CommunityViewModel,
    postId: String,
    itemsResponse: State<*>,
    reportedCommentIds: State<*>,
) {
    ScreenContentLambdaAppKinds(
        context, isAnyLoading, activity, shownMessageToast, isCommentSubmitSuccess, viewModel, postId, itemsResponse, reportedCommentIds, 2
    ).invoke(androidx.compose.foundation.layout.b_2.a, currentComposer, 0)
}
