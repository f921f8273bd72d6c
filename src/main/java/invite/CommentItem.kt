package invite

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.ui.screens.runContent
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.CommentsData

/** A comment row of a post's comments (kind 2): the writer's name and the comment. */
class CommentItem(
    private val comments: List<CommentsData>,
    private val viewModel: CommunityViewModel,
    private val addCommentState: State<*>,
    private val postState: MutableState<*>,
    private val kind: Int,
) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = composer.runContent {
        val comment = comments[index]
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(comment.username ?: "", style = TextStyle(color = colorResource(ColorResources.white), fontSize = 14.sp))
            Text(comment.comment ?: "", style = TextStyle(color = colorResource(ColorResources.white), fontSize = 14.sp))
        }
    }
}
