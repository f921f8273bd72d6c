package app.community.post

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import time.Clock
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.ui.components.DividerLine
import app.ui.image.ImageSection
import app.theme.ColorPalette
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post

@Composable
fun ColumnScope.PostCard(
    post: Post?,
    viewModel: CommunityViewModel,
    showActions: Boolean
) {

    val context = LocalContext.current
    // The cast requires this card to be composed with an Activity as the local context; any other
    // context throws ClassCastException here.
    val activity = context as Activity
    // True only for a non-null, non-empty assetUrl. An image post then shows the image in place of
    // the description box, so its description and gradient are never drawn.
    val asset = !post?.assetUrl.isNullOrEmpty()
    val username = post?.username ?: "Lorem Ipsum"
    // With no post, the header shows the current time.
    val atTime = post?.time ?: Clock().timeMillis
    val title = post?.title ?: ""
    val description = post?.description ?: ""
    // Counts are shown as text, and a missing value shows as "0".
    val likeCount = "${post?.likes ?: 0}"
    val commentCount = "${post?.comments ?: 0}"
    val isLiked = post?.liked ?: false
    val viewCount = "${post?.views ?: 0}"
    val gradient = !post?.backgroundColor.isNullOrEmpty()

    // backgroundColor is a comma-separated list of hex colours. "#112233, #445566" gives two
    // trimmed stops. A single entry is used for both stops. A null or empty value gives a
    // transparent pair.
    val colors = if (gradient) {
        val colorIds = post?.backgroundColor?.split(",")
        try {
            when {
                (colorIds?.size ?: 0) > 1 -> colorIds?.map { part ->
                    ColorPalette.parseHexColor(part.trim())
                } ?: listOf(Color.Transparent, Color.Transparent)
                // A single colour is repeated so the gradient still has two stops
                colorIds != null && colorIds.size == 1 -> listOf(
                    ColorPalette.parseHexColor(colorIds[0]),
                    ColorPalette.parseHexColor(colorIds[0])
                )
                else -> listOf(Color.Transparent, Color.Transparent)
            }
        } catch (e: Exception) {
            // Any parse failure falls back to transparent, so a malformed colour string draws a
            // plain box instead of failing composition.
            listOf(Color.Transparent, Color.Transparent)
        }
    } else {
        listOf(Color.Transparent, Color.Transparent)
    }

    // The result code is ignored. Any return from the launched screen reloads the posts so counts
    // and likes are current.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refreshPosts()
    }

    // Built once and kept across recompositions, so the labels are resolved through context only
    // on first composition.
    val postMenuOptions = remember {
        arrayListOf<Pair<String, Int>>(
            context.getString(StringResources.flag_post) to DrawableResources.flag,
            context.getString(StringResources.block_user) to DrawableResources.fi_x_circle,
            context.getString(StringResources.report_post) to DrawableResources.report
        )
    }

    // A null post sends an empty id to the action handler.
    val handleMenuClick = { selectedOption: Int ->
        handlePostAction(
            option = selectedOption,
            postId = post?.uid ?: "",
            viewModel = viewModel,
            activity = activity,
            showActions = showActions
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The card is tappable only when actions are shown. The same tap path is reused by
                // the comments row below.
                if (showActions) {
                    openPostDetails(context, post, launcher)
                }
            }
    ) {
        Spacer(modifier = Modifier.height(scaledDp(4)))

        PostHeader(
            username,
            atTime,
            false,
            dropDownMenuOptions = postMenuOptions,
            userId = post?.uid ?: "",
            onMenuClick = handleMenuClick
        )

        Spacer(modifier = Modifier.height(scaledDp(20)))

        Text(
            title,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = colorResource(ColorResources.white),
                fontSize = scaledSp(14).sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
        )

        Spacer(modifier = Modifier.height(scaledDp(10)))

        if (asset) {
            ImageSection(
                assetUrl = post?.assetUrl,
                modifier = Modifier
                    .clip(RoundedCornerShape(scaledDp(20)))
                    .background(Color.Gray)
                    .fillMaxWidth()
            )
        } else {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Brush.horizontalGradient(colors), RoundedCornerShape(scaledDp(20)))
                    .padding(if (gradient) scaledDp(16) else scaledDp(0))
            ) {
                Text(
                    description,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = colorResource(ColorResources.white),
                        fontSize = (if (gradient) scaledSp(24) else scaledSp(12)).sp,
                        fontWeight = if (!gradient) FontWeight.Normal else FontWeight.Bold,
                        textAlign = TextAlign.Start
                    )
                )
            }
            // The divider separates plain text from the action row and is skipped for gradient
            // boxes, whose background already sets them apart.
            if (!gradient && showActions) {
                Spacer(modifier = Modifier.height(scaledDp(13)))
                DividerLine()
            }
        }

        if (showActions) {
            Spacer(modifier = Modifier.height(scaledDp(13)))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.composed {
                        // The post is passed even when null, leaving that case to likePost.
                        clickable { viewModel.likePost(post) }
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(if (isLiked) DrawableResources.liked else DrawableResources.ic_like),
                        contentDescription = null,
                        modifier = Modifier.size(scaledDp(16))
                    )
                    Spacer(modifier = Modifier.width(scaledDp(6)))
                    Text(
                        "$likeCount ${stringResource(StringResources.likes)}",
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = colorResource(
                                if (isLiked) ColorResources.color_for_color_pick_in_community else ColorResources.white
                            ),
                            fontSize = scaledSp(12).sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start
                        )
                    )
                }

                Spacer(modifier = Modifier.width(scaledDp(20)).height(scaledDp(1)))

                Row(
                    modifier = Modifier.composed {
                        // Opens details through the same launcher, so coming back also triggers a
                        // refresh.
                        clickable { openPostDetails(context, post, launcher) }
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(DrawableResources.ic_comments),
                        contentDescription = null,
                        modifier = Modifier.size(scaledDp(16))
                    )
                    Spacer(modifier = Modifier.width(scaledDp(6)))
                    Text(
                        "$commentCount ${stringResource(StringResources.comments_tag)}",
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = colorResource(ColorResources.white),
                            fontSize = scaledSp(12).sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start
                        )
                    )
                }

                // The weighted spacer takes the leftover width, pushing the view count to the end
                // of the row.
                Spacer(modifier = Modifier.height(scaledDp(1)).weight(1f))

                Text(
                    "$viewCount ${stringResource(StringResources.views)}",
                    modifier = Modifier.padding(top = scaledDp(2)),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = colorResource(ColorResources.white),
                        fontSize = scaledSp(12).sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start
                    )
                )
            }
        }
    }
}
