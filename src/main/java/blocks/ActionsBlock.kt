package blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.screen.dimen.ScreenScale
import app.ui.components.CommentChipStyles
import app.ui.composables.ActionCallbackCommentKinds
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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.runContent {
        val comment = first as MutableState<Any?>
        Row(
            Modifier.fillMaxWidth().padding(horizontal = ScreenScale.scaledDp(16).dp, vertical = ScreenScale.scaledDp(10).dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextField(
                value = comment.value as TextFieldValue,
                onValueChange = { comment.value = it },
                modifier = Modifier.weight(1f),
                placeholder = { CommentChipStyles.defaultChip.invoke(currentComposer, 0) },
                colors = TextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White),
            )
            Spacer(Modifier.width(ScreenScale.scaledDp(10).dp))
            // The first commit's ic_send_comment_btn drawable is not among the resources: Material's send icon.
            Icon(
                Icons.AutoMirrored.Filled.Send, "Send",
                Modifier.size(ScreenScale.scaledDp(40).dp).clickable(onClick = remember(first, second, third, fourth) {
                    { ActionCallbackCommentKinds(first, second, third, fourth, 11).invoke(); Unit }
                }),
                tint = Color.White,
            )
        }
    }
}
