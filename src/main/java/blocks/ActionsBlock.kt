package blocks

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.dimen.ScreenScale
import app.ui.composables.CommentFieldAndSend
import app.ui.screens.runContent

/**
 * The post detail page's bottom bar (app.compose.screens.ScreenContentLambda kind 2 built it as
 * kind 7 until r38-page7, when it came to build the first commit's form, PageContentRenderer page 7
 * in app.ui.composables.PageContentRendererCommentKinds; this written stand-in stays): the comment field over [first] (the comment's TextFieldValue), with the "add your
 * comment" placeholder, and the send button, the first commit's ActionCallback kind 11
 * (ActionCallbackCommentKinds) over the bar's captures: it submits the comment on the post [fourth]
 * through [third] (the CommunityViewModel) unless a submit is in flight; [second],
 * isCommentSubmitSuccess, follows the submit (Loading, then Success of the result), which the page
 * reads to clear the field.
 */
class ActionsBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.runContent {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = ScreenScale.scaledDp(16).dp, vertical = ScreenScale.scaledDp(10).dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CommentFieldAndSend(first, second, third, fourth)
        }
    }
}
