package app.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.resources.ColorResources
import app.screen.dimen.ScreenScale
import app.ui.components.CommentChipStyles
import g1.runComposable

/**
 * The first commit's ScreenContent in its (four captures, kind) form (r38-page7): row bodies
 * (scope, composer, changed), which a card's row runs; PageContentRendererCommentKinds imports it
 * as ScreenContent. It stands apart from [ScreenContent] (a (composer, changed) body), since a
 * compiled lambda is called by the arity of the first FunctionN its class implements. Kind 12, the
 * post detail page's comment card (PageContentRenderer page 7), over the comment's TextFieldValue
 * state, isCommentSubmitSuccess, the CommunityViewModel and the post id; other kinds draw nothing.
 */
class ScreenRowContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Kind 12: the comment field, with the "add your comment" placeholder
     * (app.ui.components.CommentChipStyles.defaultChip), and the send button, the first commit's
     * ActionCallback kind 11 (ActionCallbackCommentKinds) over the same four captures.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        if (kind != 12) return
        (composer as Composer).runComposable((changed as Number).toInt()) {
            with(scope as RowScope) { CommentFieldAndSend(first, second, third, fourth) }
        }
    }
}

/**
 * The comment field over [first] (the comment's TextFieldValue state) with the "add your comment"
 * placeholder, and the send button, ActionCallback kind 11 (ActionCallbackCommentKinds) over the
 * four captures; [ScreenRowContent] kind 12 and the written blocks.ActionsBlock draw it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RowScope.CommentFieldAndSend(first: Any?, second: Any?, third: Any?, fourth: Any?) {
    val comment = first as MutableState<Any?>
    TextField(
        value = comment.value as TextFieldValue,
        onValueChange = { comment.value = it },
        modifier = Modifier.weight(1f),
        placeholder = { CommentChipStyles.defaultChip.invoke(currentComposer, 0) },
        // On the comment bar's own colour (add_comment_container_bg), as the first commit's detox
        // fields lie on theirs, not Material's light fill under the white text.
        colors = TextFieldDefaults.colors(
            focusedTextColor = Color.White, unfocusedTextColor = Color.White,
            focusedContainerColor = colorResource(ColorResources.add_comment_container_bg),
            unfocusedContainerColor = colorResource(ColorResources.add_comment_container_bg),
        ),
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
