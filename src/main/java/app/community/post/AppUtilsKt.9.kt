package app.community.post

import android.app.Activity
import android.widget.Toast
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.callbacks.CommunityAction
import app.callbacks.CommunityState
import time.Clock
import app.features.PostDetailContent
import app.links.formatDurationShort
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp
import app.ui.components.ScreenContainer
import app.ui.lambdas.AppPermissionLambda
import app.ui.util.ComposeHelpers
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import org.syretec.galvebex.R
import org.syretec.galvebex.features.community.CommunityViewModel

@Composable
fun PostDetailPage(
    postId: String,
) {
    // Reapplied on every recomposition of this page.
    rememberSystemUiController().setStatusBarColor(colorResource(R.color.post_detail_page_status_bar))
    val context = LocalContext.current
    // Throws ClassCastException when the composition's context is not an Activity, so this page
    // must be hosted directly in one.
    val activity = LocalContext.current as Activity
    val viewModel: CommunityViewModel = mavericksViewModel()
    val itemsResponse = viewModel.collectAsState(
        CommunityState::postDetailItemPostData
    )
    val isCommentSuccess = viewModel.collectAsState(CommunityState::isReportCommentSuccess)
    val reportedCommentIds = viewModel.collectAsState(CommunityState::reportedCommentIds)
    val messageToToast = viewModel.collectAsState(CommunityState::messageToToast)
    val isCommentSubmitSuccess = viewModel.collectAsState(CommunityState::isCommentSubmitSuccess)
    // True while any of the three requests is in flight.
    val isAnyLoading =
        itemsResponse.value is Loading || isCommentSuccess.value is Loading || isCommentSubmitSuccess.value is Loading
    val shownMessageToast = remember {
        mutableStateOf(TextFieldValue(""))
    }
    // This runs in the composition body, not in an effect, so it repeats on every recomposition
    // while the state stays Success. Action 4 is dispatched for every Success, whatever its value.
    when (val itemDetails = isCommentSubmitSuccess.value) {
        is Success -> {
            // Only an explicit false shows the error toast. True or null clears the comment input
            // instead.
            if (itemDetails() == false) {
                AppPermissionLambda.makeToast(ComposeHelpers.appContext(), R.string.something_wrong_try_again).show()
            } else {
                shownMessageToast.value = TextFieldValue("")
            }
            viewModel.handleAction(CommunityAction(4))
        }

        else -> Unit
    }
    // A true result is left untouched here. Only false shows the toast and dispatches action 2.
    when (val itemDetails = isCommentSuccess.value) {
        is Success -> {
            if (itemDetails() == false) {
                AppPermissionLambda.makeToast(ComposeHelpers.appContext(), R.string.something_wrong_try_again).show()
                viewModel.handleAction(CommunityAction(2))
            }
        }

        else -> Unit
    }
    // Keyed on the message text, so the same message emitted twice in a row toasts only once. An
    // empty message never toasts.
    LaunchedEffect(messageToToast.value) {
        val toastMessage = messageToToast.value
        if (toastMessage.isNotEmpty()) {
            Toast.makeText(ComposeHelpers.appContext(), toastMessage, Toast.LENGTH_SHORT).show()
        }
    }
    // Keyed on Unit, so the load runs once each time this page enters composition. A later postId
    // change does not reload.
    LaunchedEffect(Unit) {
        viewModel.loadPostDetail(postId)
    }
    ScreenContainer {
        PostDetailContent(
            context,
            isAnyLoading,
            activity,
            shownMessageToast,
            isCommentSubmitSuccess,
            viewModel,
            postId,
            itemsResponse,
            reportedCommentIds
        )
    }
}
@Composable
fun PostHeader(
    title: String,
    time: Long,
    isCommented: Boolean,
    dropDownMenuOptions: List<String>,
    userId: String,
    onMenuClick: (String) -> Unit
) {
    // Used as a plain open/closed flag through targetState. Remembered without keys, so it
    // survives recomposition but not leaving composition.
    val showMenu = remember { MutableTransitionState(false) }
    // Elapsed milliseconds since the post time. For example, a post made 90000 ms ago passes 90000
    // to formatDurationShort, and " ago" is appended. A time in the future gives a negative
    // duration.
    val timeTitle = "${
        formatDurationShort(
            Clock().timeMillis - time
        )
    } ago"
    // Only the first colour is read, for the avatar background.
    val avatarColors = arrayListOf(colorResource(R.color.black), colorResource(R.color.grey_100))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .background(color = avatarColors[0], shape = RoundedCornerShape(100))
                    .size(scaledDp(36)),
                contentAlignment = Alignment.Center
            ) {
                // Requires a non-empty title. An empty one makes the first-character lookup throw
                // IndexOutOfBoundsException.
                Text(
                    text = (title.toCharArray()[
                        0
                    ].toString()).uppercase(),
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = colorResource(R.color.white),
                        fontSize = scaledSp(20).sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                )
            }
            Spacer(modifier = Modifier.width(scaledDp(16)))

            Column {
                Text(
                    title,
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = colorResource(R.color.white),
                        fontSize = scaledSp(14).sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start
                    )
                )
                Text(
                    text = when (isCommented) {
                        // Commented posts prefix the tag, separated by a single space.
                        true -> "${stringResource(R.string.commented_tag)} ${timeTitle}"
                        else -> timeTitle
                    },
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = colorResource(R.color.post_time_color),
                        fontSize = scaledSp(10).sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                )
            }
        }

        Box(modifier = Modifier.size(scaledDp(30))) {
            Image(
                painter = painterResource(R.drawable.community_report),
                contentDescription = null,
                modifier = Modifier
                    .size(scaledDp(30))
                    .clickable { showMenu.targetState = true }
            )
            DropdownMenu(
                expanded = showMenu.targetState,
                onDismissRequest = { showMenu.targetState = false },
                modifier = Modifier.background(
                    color = colorResource(R.color.first_focus_session_card_bg),
                    shape = RoundedCornerShape(8)
                )
            ) {
                // Each item closes the menu before passing its own option text to onMenuClick.
                dropDownMenuOptions.forEach { option ->
                    DropdownMenuItem(
                        text = {
                            Text(option)
                        },
                        onClick = {
                            showMenu.targetState = false
                            onMenuClick(option)
                        }
                    )
                }
            }
        }
    }
}
