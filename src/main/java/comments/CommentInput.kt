/*
 * Draws the line above a post's comments. It shows a white 14 sp "no comments yet" text when the
 * post held in the state has no comments, and nothing otherwise.
 */
package comments

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.resources.StringResources
import app.ui.screens.runContent
import com.airbnb.mvrx.Async
import org.syretec.galvebex.features.community.data.Post

/** The comment count line above a post's comments (kind 6): "No comments yet" when it has none. */
class CommentInput(private val postFlow: MutableState<*>, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.runContent {
        // A value that is not an Async, or an Async that holds no value yet, gives a null post.
        // The empty-comments text then shows as well.
        val post = (postFlow.value as? Async<*>)?.invoke() as Post?
        if (post?.commentsList.isNullOrEmpty()) {
            Text(stringResource(StringResources.no_comments_yet), style = TextStyle(color = colorResource(ColorResources.white), fontSize = 14.sp))
        }
    }
}
