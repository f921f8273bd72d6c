package app.features

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import app.community.post.CommentItem
import app.community.post.PostSection
import com.airbnb.mvrx.Async
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post

/** The post detail page's body: the post, then its comments (reported ones left out), and a spinner while loading. */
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
    val post = (itemsResponse.value as? Async<*>)?.invoke() as? Post
    val reported = reportedCommentIds.value as? List<*> ?: emptyList<Any?>()
    val comments = post?.commentsList.orEmpty().filter { it._id !in reported }
    LazyColumn(Modifier.fillMaxSize()) {
        item { PostSection(post, viewModel, false) }
        itemsIndexed(comments) { index, comment -> CommentItem(comment, index, comments.size, viewModel) }
        if (isAnyLoading) item { CircularProgressIndicator(color = Color.White) }
    }
}
