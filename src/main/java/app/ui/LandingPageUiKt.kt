package app.ui

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.airbnb.mvrx.compose.mavericksViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import app.data.DataConverter
import components.SurfaceContainer
import app.screen.dimen.ScreenScale
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import navigation.BackPressHandler
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import androidx.compose.ui.res.stringResource as getStringResource
import app.ui.components.StyledString
import app.theme.AppTypography

/**
 * Shows a one-letter avatar built from the first character of [text].
 */
@Composable
fun AvatarInitial(modifier: Modifier, text: String, color: Int = ColorResources.black) {
    Box(
        modifier = modifier
            .size(ScreenScale.scaleInt(43))
            .background(colorResource(color), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // first() throws on an empty string, so text must hold at least one character. Locale.ROOT
        // keeps the letter the same whatever the device locale: "alice" shows "A".
        val initial = text.uppercase(Locale.ROOT).first().toString()
        Text(
            text = initial,
            fontSize = ScreenScale.scaleIntSize(18).sp,
            fontWeight = FontWeight.u,
            style = AppTypography.latoStyle.baseStyle,
        )
    }
}

/**
 * Shows [title] centred on a full-width bar with a back arrow that calls [callback];
 * the bar uses the page background when [highlighted] is set.
 */
@Composable
fun TitledCard(
    title: String,
    highlighted: Boolean = false,
    callback: () -> Unit,
) {
    val background = if (highlighted) colorResource(ColorResources.page_bg) else Color.i
    Box(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .background(background, RectangleShape)
            .padding(horizontal = ScreenScale.scaleInt(16), vertical = ScreenScale.scaleInt(12)),
    ) {
        // The inner full-width box lets the title centre across the whole bar rather than in the
        // space beside the arrow.
        Box(modifier = Modifier.fillMaxWidth(1.0f).align(Alignment.CenterStart)) {
            Icon(
                painter = painterResource(DrawableResources.back_arrow_single),
                contentDescription = null,
                modifier = Modifier
                    .size(ScreenScale.scaleInt(16))
                    .align(Alignment.CenterStart)
                    .clickable { callback() },
                tint = Color.f,
            )
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(ColorResources.white),
                style = MaterialTheme.typography.e.copy(
                    fontSize = ScreenScale.scaleIntSize(17).sp,
                    fontWeight = FontWeight.v,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}

/**
 * Shows the small "new keyword" badge as a red gradient pill.
 */
@Composable
fun BoxScope.NewKeywordBadge(modifier: Modifier) {
    // Pinned to the top-start corner of the enclosing box, so the caller's modifier can only
    // offset it from there.
    Box(
        modifier = modifier
            .align(Alignment.TopStart)
            .background(
                Brush.horizontalGradient(
                    listOf(
                        colorResource(ColorResources.color_FA422D),
                        colorResource(ColorResources.color_F81515),
                    ),
                ),
                RoundedCornerShape(ScreenScale.scaleInt(4)),
            )
            .padding(horizontal = ScreenScale.scaleInt(6), vertical = ScreenScale.scaleInt(2)),
    ) {
        val label = getStringResource(StringResources.new_keyword)
        StyledString(
            label,
            AppTypography.latoStyle.baseStyle.copy(
                color = colorResource(ColorResources.white),
                fontSize = ScreenScale.scaleIntSize(9).sp,
                fontWeight = FontWeight.u,
                textAlign = TextAlign.Center,
            ),
            colorResource(ColorResources.white),
        )
    }
}

/**
 * Shows the invite-friend screen, creating its view model and the contact permission state.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun InviteFriendScreen(isShown: MutableState<Boolean>) {
    // Returning before any remember drops this screen's state while hidden, so each reopening
    // starts with fresh flags and a fresh permission request.
    if (!isShown.value) return
    val model: InviteFriendViewModel = mavericksViewModel()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val inviteSent = remember { mutableStateOf(false) }
    val shareSent = remember { mutableStateOf(false) }
    // The request's result goes straight into inviteSent: true only if the user granted contact
    // access.
    val permissionState = rememberPermissionState("android.permission.READ_CONTACTS") { granted ->
        inviteSent.value = granted
    }
    // When the launched activity returns, the permission status is read again, so a grant made
    // outside the dialog still sets inviteSent.
    val launcher = rememberLauncherForActivityResult(androidx.fragment.app.b1_2(4)) {
        inviteSent.value = permissionState.status.isGranted
    }

    // Reading shareSent here makes this screen recompose when it changes, which shows or hides the
    // loading dialog below.
    val sent = shareSent.value
    // Clears inviteSent when the screen leaves composition, so a later showing does not start as
    // already sent.
    DisposableEffect(Unit) {
        onDispose { inviteSent.value = false }
    }
    // Runs once each time the screen enters composition. It asks only when access is not yet
    // granted, so no dialog shows if it already is.
    LaunchedEffect(Unit) {
        if (!permissionState.status.isGranted) permissionState.launchPermissionRequest()
    }
    // Back hides the screen through isShown, and the early return above then removes it.
    BackPressHandler(false) { isShown.value = false }
    SurfaceContainer {
        InviteFriendContent(isShown, permissionState, context, inviteSent, scope, shareSent, model, launcher)
    }
    DataConverter.LoadingDialog(context, sent)
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun InviteFriendContent(
    isShown: MutableState<Boolean>,
    permissionState: PermissionState,
    context: Context,
    inviteSent: MutableState<Boolean>,
    scope: CoroutineScope,
    shareSent: MutableState<Boolean>,
    model: InviteFriendViewModel,
    launcher: ActivityResultLauncher<*>,
) {
}
