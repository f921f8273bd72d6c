@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("LandingPageUiKt")
@file:JvmMultifileClass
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
import shared.BackPressHandler
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import android.support.v4.media.session.a
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Typography
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import org.syretec.galvebex.R
import app.permission.ContactsPermission
import app.screen.dimen.scaledDp as scaleDp
import app.screen.dimen.scaledSp as scaleSp
import app.theme.AppTypography
import app.ui.components.AnnotatedText
import app.ui.screens.backIconButton
import app.ui.screens.checkBoxButton
import android.graphics.Rect
import android.net.Uri
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.work.Constraints
import app.screen.dimen.ScreenScale as ColorValue
import app.features.appdetox.AppDetoxContent
import app.ui.fields.DetoxFieldLabel
import app.ui.fields.DetoxFieldPlaceholder
import app.ui.fields.DetoxFieldTrailingIcon
import app.ui.fields.DetoxPairLabel
import app.ui.fields.DetoxPairPlaceholder
import app.ui.fields.DetoxPairTrailingIcon
import app.ui.layout.outlined
import app.ui.modifiers.clickableWithRipple
import app.ui.screens.UiBase
import app.ui.surface.AppSurface
import app.ui.util.ComposeHelpers
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import kotlin.math.abs
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import app.compose.util.ComposeUtils
import app.invite.state.InviteFriendState
import app.ui.components2.UiHelpers
import app.links.AppUtils
import com.airbnb.mvrx.Success
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.airbnb.mvrx.compose.collectAsState
import events.rememberEventProvider
import helpers.LayoutHelpers
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.syretec.galvebex.features.inviteFriend.InviteFriendContent
import systembars.rememberSystemBarController
import android.net.NetworkRequest
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import components.StyledLabel
import decor.BrandIcon
import decor.Decoration
import app.screen.dimen.ScreenScale as Dimens
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import app.theme.AppTypography as AppFonts
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Divider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardType
import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import components.HorizontalGap
import components.HorizontalSpacer
import icons.DrawableIcon
import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.b1_2
import com.google.android.exoplayer2.ExoPlayer
import app.navigation.Destination
import app.ui.components.VerticalSpacer
import app.ui.components.redDotIcon
import app.ui.permission.permissionRequestItems
import app.ui.player.VideoPlayerState
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.data.BottomNavItemDataModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel
import android.view.View
import androidx.compose.runtime.State
import android.app.job.JobInfo
import time.Clock
import app.ui.components.StyledString
import app.ui.helpers.PaddingHelpers
import app.ui.icons.buttonIcon
import app.ui.icons.instagramIcon
import app.ui.util.roundedBackground
import app.ui.util.roundedBorder
import app.utils.formatDurationWithPattern
import java.io.Reader
import java.io.StringWriter
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.mvrx.Loading
import components.CoinImage
import components.NewCoinsBadge
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.TextUnit
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.contacts.inviteContact
import logging.Logger
import app.screen.dimen.scaleInt
import app.screen.dimen.scaleIntSize
import app.ui.components.AppText
import app.ui.components.ButtonIcon
import app.ui.state.collectState
import app.ui.text.buildHighlightedString
import org.syretec.galvebex.features.inviteFriend.data.DisplayContactData
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import app.focus.BlockSetupStep
import app.screen.dimen.scaleIntSize as scaledFontSize
import com.google.android.play.core.review.ReviewManagerFactory
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.scheduleSession.data.ExtraOptionModel
import app.analytics.AppHelpers
import app.focus.coroutines.ApiService
import app.focus.coroutines.ResponseModal
import app.requests.RequestCompat
import app.requests.RequestCompats
import app.ui.cards.InfoCardContent
import app.ui.components.ColoredText
import app.ui.friends.FriendProfileContent
import app.ui.layout.CardContainer
import app.ui.layout.ScreenBackground
import app.ui.modifiers.cardBackground
import app.ui.profile.ProfilePairContent
import app.ui.components2.getCurrentUser
import com.google.firebase.auth.internal.zzac
import android.support.v4.media.session.StateValue
import foundation.BackgroundKt
import layout.BoxScopeInstance
import layout.LayoutWeightElement
import layout.PaddingKt
import layout.SizeKt
import app.actions.RestartLambda
import app.animation.RecomposeCallback
import app.collections.ArrayUtils
import app.compose.ScaffoldState
import app.compose.checks.Preconditions2
import app.compose.internal.ComposableLambdas
import layout.Arrangements
import app.layout.BoxLayoutMeasure
import layout.BoxLayouts
import app.layout.RowLayoutScope
import layout.WeightedRowLayout
import app.compose.material.TextComposables
import app.compose.node.ComposeNode
import app.compose.runtime.ButtonModifiers
import app.compose.runtime.ComposableFunctions
import androidx.compose.runtime.Composer
import app.ui.screens.runContent
import app.compose.runtime.ComposerConstants
import app.compose.shape.RoundedShapes
import app.compose.text.TextStyle
import app.compose.ui.Alignments
import app.compose.ui.ClickModifiers
import app.compose.ui.ModifierCompanion
import app.compose.unit.TextUnits
import app.compose.update.CompositeKeyHashes
import app.ui.composables.ActionDispatcher
import app.ui.composables.ComposeContentLambda
import app.ui.components2.TorteMexUi
import app.ui.components2.ThemeColors
import app.ui.text.StyledTexts
import app.ui4.ButtonLambda
import app.ui4.ComposeLambda
import app.ui4.SectionHeaderContent
import app.ui4.TextStateLambda
import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import app.layout.p_2
import g1.d1_2
import g1.n_2
import g1.s_2
import g3.t_2
import app.analytics.x_2
import k0.g_2
import navigation.Screen
import state.StateCollector
import app.collections.c0_2
import app.ui.components2.a0_2
import app.ui.components2.e0_2
import app.nav.i4_2
import z1.m0_2

/**
 * Shows a one-letter avatar built from the first character of [text].
 */
@Composable
fun AvatarInitial(modifier: Modifier, text: String, color: Int = ColorResources.black) {
    // The avatar is a 43-unit circle filled with the colour resource in color, and its single
    // letter is centred inside it.
    Box(
        modifier = modifier
            .size(ScreenScale.scaleInt(43))
            .background(colorResource(color), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Uppercasing with Locale.ROOT makes the letter the same on every device language. For
        // example "istanbul" gives "I" rather than the dotted capital used by a Turkish locale. An
        // empty text makes first() throw NoSuchElementException, so callers must pass at least one
        // character.
        val initial = text.uppercase(Locale.ROOT).first().toString()
        // The 18 is passed through ScreenScale.scaleIntSize before it becomes sp, and the style is
        // copied from the app's Lato base style.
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
    // A highlighted card uses the page_bg colour resource. Otherwise the background is Color.i.
    // The padding below is the same in both cases.
    val background = if (highlighted) colorResource(ColorResources.page_bg) else Color.i
    Box(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .background(background, RectangleShape)
            .padding(horizontal = ScreenScale.scaleInt(16), vertical = ScreenScale.scaleInt(12)),
    ) {
        // The inner Box spans the full width, so the arrow aligns to its start and the title to
        // its centre in the same box. The title is therefore centred on the whole bar, not on the
        // space left after the arrow.
        Box(modifier = Modifier.fillMaxWidth(1.0f).align(Alignment.CenterStart)) {
            // Only the 16-unit icon itself is clickable, and it carries no content description.
            // Tapping it calls callback directly.
            Icon(
                painter = painterResource(DrawableResources.back_arrow_single),
                contentDescription = null,
                modifier = Modifier
                    .size(ScreenScale.scaleInt(16))
                    .align(Alignment.CenterStart)
                    .clickable { callback() },
                tint = Color.f,
            )
            // The text colour is set to white separately from the style, and the style is a copy
            // of MaterialTheme.typography.e with size, weight and centring replaced.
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
    // The badge aligns to TopStart of the caller's BoxScope, so the caller's modifier moves it
    // from the parent's top-left corner. The gradient runs left to right from color_FA422D to
    // color_F81515 in a 4-unit rounded shape. Padding comes after the background, so the padding
    // lies inside the coloured pill.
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
        // The label comes from the new_keyword string. StyledString receives white twice: once
        // inside the style and once as its own colour argument.
        val label = stringResource(StringResources.new_keyword)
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
    // Returning before any remember call means every remembered value below leaves the composition
    // whenever isShown turns false. Reopening therefore starts with fresh flags and a fresh
    // permission check.
    if (!isShown.value) return
    // The view model comes from Mavericks rather than from remember. The early return above does
    // not drop it the way it drops the remembered flags.
    val model: InviteFriendViewModel = mavericksViewModel()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // inviteSent becomes true once contact access is granted and is passed to the content.
    // shareSent is read below to drive the loading dialog.
    val inviteSent = remember { mutableStateOf(false) }
    val shareSent = remember { mutableStateOf(false) }
    // The callback receives the answer of the system permission dialog. A denial writes false back
    // into inviteSent.
    val permissionState = rememberPermissionState("android.permission.READ_CONTACTS") { granted ->
        inviteSent.value = granted
    }
    // The launcher ignores its own result. When the launched activity returns, the callback reads
    // the permission status again, so a grant made while away from this screen turns inviteSent
    // on.
    val launcher = rememberLauncherForActivityResult(androidx.fragment.app.b1_2(4)) {
        inviteSent.value = permissionState.status.isGranted
    }

    // shareSent is read here, during composition, so a change to it recomposes this screen and the
    // loading dialog at the end follows it.
    val sent = shareSent.value
    // Only inviteSent is reset on dispose. shareSent and the launcher vanish with the composition
    // on their own.
    DisposableEffect(Unit) {
        onDispose { inviteSent.value = false }
    }
    // This runs once each time the screen enters composition. When access is missing it opens the
    // system permission dialog at once, and the answer arrives in the permission callback above.
    LaunchedEffect(Unit) {
        if (!permissionState.status.isGranted) permissionState.launchPermissionRequest()
    }
    // The lambda clears isShown, which removes the whole screen through the early return at the
    // top.
    BackPressHandler(false) { isShown.value = false }
    // The page body is drawn inside SurfaceContainer, and every state holder created above is
    // handed to it unchanged.
    SurfaceContainer {
        InviteFriendContent(isShown, permissionState, context, inviteSent, scope, shareSent, model, launcher)
    }
    // The loading dialog follows sent, the value of shareSent read during this composition.
    DataConverter.LoadingDialog(context, sent)
}

/**
 * The eight inputs are passed on unchanged. The resulting lambda is invoked with the current
 * composer, no modifier and a changed mask of 0, so the inner content performs its own change
 * checks for every argument.
 */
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
    // The page's body, as the first commit compiled it (ScreenContentLambda kind 3): the contact list
    // once contact access is granted, else the contact permission page. The list sets its second
    // state once the contacts are in, so that is inviteSent (true with access): shareSent would
    // keep the loading dialog up over the list.
    app.lambdas.ScreenContentLambdaInviteKinds(permissionState, context, shareSent, scope, inviteSent, model, launcher as ScaffoldState)
        .invoke(null, androidx.compose.runtime.currentComposer, 0)
}

/**
 * The hint aligns itself within the caller's BoxScope with Alignment.a and centres its content. It
 * is padded 2 units vertically and 6 horizontally around one line of the new_keyword string at 10
 * scaled sp.
 */
@Composable
fun BoxScope.ShowHintText(modifier: Modifier) {
    Box(
        modifier = modifier
            .align(Alignment.a)
            .background(Color.i)
            .padding(vertical = scaleDp(2), horizontal = scaleDp(6)),
        contentAlignment = Alignment.a
    ) {
        // The style is AppTypography.lato.e with its colour replaced by the transparent colour
        // resource, and with size, weight and centring set here.
        Text(
            text = stringResource(R.string.new_keyword),
            style = AppTypography.lato.e.copy(
                color = colorResource(R.color.transparent),
                fontSize = scaleSp(10).sp,
                fontWeight = FontWeight.u,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * count is used as a drawable resource id for the leading 28-unit icon, not as a number of items.
 */
@Composable
fun SelectableItemRow(
    itemText: String,
    count: Int,
    selectedItems: SnapshotStateList<String>,
    multiple: Boolean = false,
    onCheck: () -> Unit,
) {
    // The bottom padding of 24 spaces stacked rows apart. No row-level click is set, so only the
    // checkbox reacts to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = scaleDp(20), end = scaleDp(20), bottom = scaleDp(24)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(count),
            contentDescription = null,
            modifier = Modifier.size(scaleDp(28)),
            tint = colorResource(R.color.white)
        )
        Spacer(modifier = Modifier.size(scaleDp(11)))
        // weight(1f) gives the label all the width left after the icon, the spacer and the
        // optional checkbox. A long label therefore wraps instead of pushing the checkbox off the
        // row.
        Text(
            text = itemText,
            modifier = Modifier.weight(1f),
            style = AppTypography.lato.e.copy(
                color = colorResource(R.color.white),
                fontSize = scaleSp(18).sp,
                fontWeight = FontWeight.t,
                textAlign = TextAlign.Start
            )
        )
        // The checkbox appears only when multiple is false. Its checked state is whether
        // selectedItems contains itemText, so two rows with equal text show the same state.
        // onCheck must change selectedItems for the box to change.
        if (!multiple) {
            Spacer(modifier = Modifier.size(scaleDp(11)))
            checkBoxButton(isSelected = selectedItems.contains(itemText), onClick = onCheck)
        }
    }
}

@Composable
fun TopBar(title: String, onBack: () -> Unit) {
    // The bar is a column: a 14-unit gap, the title row, a 13-unit gap and a hairline divider.
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.size(scaleDp(14)))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = scaleDp(20), vertical = scaleDp(0)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // remember(onBack) keeps one wrapper lambda for as long as onBack stays equal, so
            // backIconButton gets the same click handler on every recomposition. A different
            // onBack creates a new wrapper.
            val onBackClick = remember(onBack) { { onBack() } }
            backIconButton(0f, onClick = onBackClick)
            // The title takes the width between the back button and the trailing 27-unit spacer.
            // It is centred in that span, not on the full bar.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = AppTypography.lato.e.copy(
                    color = colorResource(R.color.white),
                    fontSize = scaleSp(16).sp,
                    fontWeight = FontWeight.t,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.size(scaleDp(27)))
        }
        Spacer(modifier = Modifier.size(scaleDp(13)))
        // The divider is a 1-unit full-width spacer painted white at 11% alpha.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(scaleDp(1))
                .background(colorResource(R.color.white).copy(alpha = 0.11f))
        )
    }
}

@Composable
fun ColoredText(
    modifier: Modifier,
    text: String,
    fontSize: Int,
    textAlign: TextAlign,
    fontWeight: FontWeight = FontWeight.t,
    typography: Typography = AppTypography.regular,
    textColor: Int = R.color.white,
) {
    // The text shown is the result of a.X called with the color_01A661 colour and the raw text,
    // not the raw text itself. textColor is a colour resource id applied to the whole Text, and
    // fontSize is an Int scaled by scaleSp before it becomes sp.
    Text(
        text = a.X(colorResource(R.color.color_01A661), text),
        modifier = modifier,
        color = colorResource(textColor),
        style = typography.e.copy(
            fontSize = scaleSp(fontSize).sp,
            fontWeight = fontWeight,
            textAlign = textAlign
        )
    )
}

@Composable
fun TitledText(
    modifier: Modifier,
    text: String,
    fontSize: Int = 19,
    textAlign: TextAlign = TextAlign.Center,
    fontWeight: FontWeight = FontWeight.t,
) {
    // TitledText follows the same path as ColoredText but draws through AnnotatedText with the
    // heading style and white as the colour. Its defaults are 19 and centred alignment, which the
    // Java-callable overload at the end of the file repeats through its default mask.
    AnnotatedText(
        a.X(colorResource(R.color.color_01A661), text),
        AppTypography.heading.e.copy(
            fontSize = scaleSp(fontSize).sp,
            fontWeight = fontWeight,
            textAlign = textAlign
        ),
        colorResource(R.color.white),
        modifier
    )
}

@Composable
fun PermissionOnResume(
    permissionState: ContactsPermission,
    event: Lifecycle.Event = Lifecycle.Event.ON_RESUME
) {
    // remember(permissionState) keeps one observer per permission object, so the effect below does
    // not register again on every recomposition. The event value is captured when the observer is
    // created, so a different event only takes effect once permissionState changes.
    val observer = remember(permissionState) {
        LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == event) {
                // A request is issued every time the owner reaches the chosen event. With the
                // default ON_RESUME, that is each return to the foreground.
                permissionState.requestPermission()
            }
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle

    // The effect is keyed on both the lifecycle and the observer. If either changes, the old
    // observer is removed in onDispose before the new one is added.
    DisposableEffect(lifecycleOwner, observer) {
        // Adding an observer to a lifecycle that is already resumed replays the events up to its
        // current state. A screen shown while resumed therefore requests at once.
        lifecycleOwner.addObserver(observer)
        onDispose {
            // Removing the observer on dispose stops requests after this composable leaves, and
            // keeps the observer from holding on to a lifecycle it no longer belongs to.
            lifecycleOwner.removeObserver(observer)
        }
    }
}

@Composable
fun UpgradeBanner(onClick: () -> Unit) {
    val coroutine_scope = rememberCoroutineScope()
    val time by remember { mutableLongStateOf(0L) }
    val is_active_timer by remember { mutableStateOf(false) }
    // colorResource is resolved once and handed through let as the pill's base fill, drawn in a
    // fully rounded shape (50 percent corners).
    colorResource(ColorResources.color_232425).let { baseBrush ->
        Row(
            modifier = Modifier
                .background(baseBrush, RoundedCornerShape(50))
                .border(
                    width = if (is_active_timer) ColorValue.scaledDp(1) else ColorValue.scaledDp(0),
                    color = colorResource(ColorResources.color_2F2F2F),
                    shape = RoundedCornerShape(50)
                )
                .padding(if (is_active_timer) ColorValue.scaledDp(4) else ColorValue.scaledDp(0))
                .padding(end = if (is_active_timer) ColorValue.scaledDp(15) else ColorValue.scaledDp(0))
                .clickableWithRipple(
                    onClick = onClick,
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // IntrinsicSize.Min for both width and height keeps the box only as large as the
            // crown-and-label row needs. BannerBackground with fillMaxSize therefore covers
            // exactly that area instead of stretching to the parent.
            Box(
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .height(IntrinsicSize.Min)
                    .clickableWithRipple(
                        onClick = onClick,
                    ),
                contentAlignment = Alignment.Center
            ) {
                UiBase.BannerBackground(modifier = Modifier.fillMaxSize())

                // The order padding 3, then outlined with a 1-unit white line, then padding 12 by
                // 5 puts the outline 3 units inside the background edge and outside the icon and
                // label.
                Row(
                    modifier = Modifier
                        .padding(ColorValue.scaledDp(3))
                        .outlined(80, ColorValue.scaledDp(1), colorResource(ColorResources.white))
                        .padding(
                            horizontal = ColorValue.scaledDp(12),
                            vertical = ColorValue.scaledDp(5)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The crown icon is 22 scaled units, followed by a 4-unit spacer before the
                    // upgrade_tag text.
                    UiBase.DrawableIcon(
                        DrawableResources.ic_crown_white,
                        ColorValue.scaledDp(22),
                    )
                    HorizontalSpacer(4)
                    Text(
                        text = stringResource(
                            StringResources.upgrade_tag,
                        ), style = AppTypography.typography.h5
                            .copy(
                                fontSize = ColorValue.scaledSp(14).sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center
                            ), color = colorResource(ColorResources.white), modifier = Modifier
                    )
                }
            }

            // When is_active_timer is true the pill also gains a 1-unit border, 4 units of padding
            // on every side and 15 more at the end, which leaves room for the timer text after an
            // 11-unit gap.
            if (is_active_timer) {
                HorizontalGap(11)
                // Elapsed milliseconds shown as "MMm : SSs".
                val total_seconds = time / 1000
                // Whole hours are removed by % 3600 before dividing. For example 3,725,000 ms is
                // 3725 s, and 125 s after % 3600, so minutes is 2 and seconds is 5, shown as "02m
                // : 05s". A span of 61 minutes shows "01m".
                val minutes = total_seconds % 3600 / 60
                val seconds = total_seconds % 60
                Text(
                    text = (if (minutes < 10) "0$minutes" else minutes.toString()) + "m : " +
                            (if (seconds < 10) "0$seconds" else seconds.toString()) + "s",
                    style = AppTypography.typography.h5
                        .copy(
                            fontSize = ColorValue.scaledSp(14).sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        ),
                    color = colorResource(ColorResources.white),
                    modifier = Modifier
                )
            }
        }
    }
}


fun isBetterFocusCandidate(direction: Int, source: Rect, candidate: Rect, other: Rect): Boolean {
    // The function decides whether candidate beats other as the next focus target from source. A
    // candidate outside source's band in the direction never wins, and an other inside the band is
    // never beaten here. The checks below therefore only compare an in-band candidate against an
    // out-of-band other.
    if (!isFocusCandidate(direction, source, candidate) || isFocusCandidate(direction, source, other)) {
        return false
    }

    // Check for directional score.
    if (!(direction != 17 || source.left >= other.right)) {
        // The literals 17, 66, 33 and 130 equal View.FOCUS_LEFT, FOCUS_RIGHT, FOCUS_UP and
        // FOCUS_DOWN. Each test passes when the other rect does not lie wholly beyond the source's
        // leading edge, for example source.left < other.right when moving left.
        return true
    }
    // Moving right, candidate wins outright unless other starts at or past source's right edge,
    // that is whenever source.right > other.left.
    if (!(direction != 66 || source.right <= other.left)) {
        return true
    }
    // Moving up, candidate wins outright when other's bottom lies below source's top, that is
    // whenever source.top < other.bottom.
    if (!(direction != 33 || source.top >= other.bottom)) {
        return true
    }
    // Moving down, candidate wins outright when other's top lies above source's bottom, that is
    // whenever source.bottom > other.top.
    if (!(direction != 130 || source.bottom <= other.top)) {
        return true
    }

    // Left and right moves that get this far return true. For up and down, candidate loses only
    // when its edge gap to source is at least the distance to other's far edge, with that distance
    // floored at 1. Moving down from a source ending at 100, a candidate starting at 150 (gap 50)
    // beats an other ending at 160 (distance 60); one starting at 170 (gap 70) does not.
    return if (!(direction == 17 || direction == 66) && getEdgeGap(
            direction,
            source,
            candidate
        ) >= Math.max(
            1, when (direction) {
                // For the up and down cases that reach this when, the distance runs from source's
                // leading edge to other's far edge. An other that straddles source's edge still
                // gives a positive value.
                FOCUS_LEFT -> source.left - other.left
                FOCUS_RIGHT -> other.right - source.right
                FOCUS_UP -> source.top - other.top
                FOCUS_DOWN -> other.bottom - source.bottom
                else -> throw IllegalArgumentException(
                    "direction must be one of "
                            + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        )
    ) {
        false
    } else {
        true
    }
}

@Composable
fun AppDetoxScreen(
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    model: AppDetoxItemModel?,
    landingPageViewModel: LandingPageViewModel,
    appDetoxViewModel: AppDetoxViewModel
) {
    // Back presses call the view model's check_key method reference, and is_status_bar_light is
    // passed as false.
    ComposeHelpers.StatusBarBackHandler(
        is_status_bar_light = false,
        onBack = appDetoxViewModel::check_key
    )


    // The Box fills the width and 35% of the height the parent offers, so the detox content is
    // laid out in that fraction rather than over the whole screen.
    Box(
        Modifier
            .fillMaxWidth().fillMaxHeight(.35f)
    ) {
        AppSurface {
            // The item model may be null; it is passed on with both view models, the coroutine
            // scope and the snackbar host unchanged.
            AppDetoxContent(
                appDetoxViewModel,
                model,
                landingPageViewModel,
                coroutineScope,
                snackbarHostState
            )
        }
    }
}

fun isFocusCandidate(direction: Int, source: Rect, candidate: Rect): Boolean {
    // A rect is a candidate when it overlaps source's band across the direction of travel. The
    // comparisons are inclusive, so touching edges count. For example, for FOCUS_LEFT with source
    // top 0 and bottom 100, a candidate from 100 to 200 is accepted.
    return when (direction) {
        FOCUS_LEFT, FOCUS_RIGHT -> {
            // Check for vertical overlap.
            (candidate.bottom >= source.top) && (candidate.top <= source.bottom)
        }

        // For up and down the same inclusive overlap test runs on the horizontal spans. For
        // example, source left 0 and right 50 with candidate left 50 and right 80 gives true.
        FOCUS_UP, FOCUS_DOWN -> (candidate.right >= source.left) && (candidate.left <= source.right)
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

@Composable
fun DetoxInputField(
    textFieldInput: MutableState<TextFieldValue>,
) {
    // The text state is hoisted. The field renders textFieldInput.value and writes every edit back
    // into it, so the caller owns the text, the selection and the composition range. Only
    // focusedContainerColor is set, so the unfocused container keeps the TextFieldDefaults colour.
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ColorValue.scaledDp(10))),
        value = textFieldInput.value,
        onValueChange = {
            textFieldInput.value = (it)
        },
        label = {
            DetoxFieldLabel(textFieldInput)
        },
        placeholder = {
            DetoxFieldPlaceholder()
        },
        trailingIcon = {
            DetoxFieldTrailingIcon()
        },
        keyboardOptions = KeyboardOptions.Default,
        colors = TextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedContainerColor = colorResource(ColorResources.color_232425),
            cursorColor = Color.White,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        )
    )

}



@Composable
fun DetoxInputFieldPair(
    lable_start: MutableState<TextFieldValue>,
    lable_end: MutableState<TextFieldValue>
) {
    // lable_start holds the editable value. lable_end is only passed to DetoxPairTrailingIcon.
    // singleLine keeps the field to one scrolling line, so Enter does not insert a newline. Both
    // container colours are set, so focus does not change the fill.
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ColorValue.scaledDp(10))),
        value = lable_start.value,
        onValueChange = {
            lable_start.value = (it)
        },
        label = {
            DetoxPairLabel(lable_start)
        },
        placeholder = {
            DetoxPairPlaceholder()
        },
        trailingIcon = {
            DetoxPairTrailingIcon(lable_end)
        },
        keyboardOptions = KeyboardOptions.Default,
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedContainerColor = colorResource(ColorResources.color_232425),
            unfocusedContainerColor = colorResource(ColorResources.color_232425),
            cursorColor = Color.White,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        ),
    )

}

// True when fewer than two items are given, or when the summed horizontal spacing
// between neighbouring items is larger than the summed vertical spacing.
fun isSpacingValid(items: ArrayList<z2.p_2>): Boolean {
    // With fewer than two items the pair loop is skipped and the result is true.
    if (items.size >= 2) {
        // zipWithNext yields one offset per neighbouring pair, n-1 in all, and reduce sums them.
        // For example, points (0,0), (100,5), (200,10) give per-pair offsets (100,5) twice, which
        // sum to (200,10).
        val spacing = items.zipWithNext { current, next ->
            val spacing_x = abs(current.g().a().x - next.g().a().x)
            val spacing_y = abs(current.g().a().y - next.g().a().y)

            Offset(spacing_x, spacing_y)
        }.reduce { total, offset -> total + offset }

        // Equal sums count as not horizontal. An x total of 10 against a y total of 10 returns
        // false, while (200,10) from the example above returns true.
        if (!(spacing.y < spacing.x)) {
            return false
        }
    }
    return true
}

@Composable
fun CaptionText(text: String) {
    // This is one centred line in color_01A661 at size 40 in the body style. A second CaptionText
    // overload below takes a modifier and a weight, and Kotlin picks between them by their
    // parameter lists.
    Text(
        text = text,
        modifier = Modifier,
        style = AppTypography.body.textStyle.copy(
            color = colorResource(R.color.color_01A661),
            fontSize = ScreenScale.textSize(40).sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    )
}

suspend fun <R> runInTransaction(database: i6.v_2, block: suspend () -> R): R {
    // When all three checks on database pass, block runs straight on the calling coroutine with no
    // dispatch to the executor.
    if (database.k() && database.n() && database.l()) {
        return block()
    }
    // block also runs directly when the coroutine context holds no element under the i6.y_2.a key.
    if (coroutineContext[i6.y_2.a] == null) {
        return block()
    }
    val transactionBlock: suspend CoroutineScope.() -> R = { block() }
    // Reuse the dispatcher of a transaction that is already bound to this coroutine.
    val transactionDispatcher = coroutineContext[i6.a0_2.b]?.a
    // A nested call runs on the dispatcher found in the context instead of submitting new work to
    // the executor, so it does not wait for a second executor thread.
    if (transactionDispatcher != null) {
        return withContext(transactionDispatcher, transactionBlock)
    }
    // Otherwise the caller suspends while one executor task runs transactionBlock. runCatching
    // turns both a result and any thrown exception into the Result that resumes the caller, so an
    // exception from block is rethrown to the caller.
    return suspendCancellableCoroutine { continuation ->
        try {
            database.internalTransactionExecutor.execute {
                // runBlocking holds the executor thread until transactionBlock finishes, so the
                // block's suspending calls stay on that thread's event loop.
                runBlocking { continuation.resumeWith(runCatching { transactionBlock() }) }
            }
        } catch (e: RejectedExecutionException) {
            // If the executor refuses the task, for example because it is shut down, the caller is
            // cancelled with an IllegalStateException wrapping the rejection instead of waiting
            // forever.
            continuation.cancel(
                IllegalStateException("Unable to acquire a thread to perform the database transaction.", e)
            )
        }
    }
}

@Composable
fun Label(
    modifier: Modifier,
    text: String,
    fontSize: Int,
    fontWeight: FontWeight = FontWeight.Normal
) {
    // As in ColoredText, the shown text is what a.X returns for the color_01A661 colour and the
    // raw text. Here it is in white, start-aligned, at the size scaled by ScreenScale.textSize.
    Text(
        text = android.support.v4.media.session.a.X(colorResource(R.color.color_01A661), text),
        modifier = modifier,
        style = AppTypography.body.textStyle.copy(
            color = colorResource(R.color.white),
            fontSize = ScreenScale.textSize(fontSize).sp,
            fontWeight = fontWeight,
            textAlign = TextAlign.Start
        )
    )
}

@Composable
fun TextCard(
    modifier: Modifier,
    text: String,
    backgroundColor: Color,
    borderWidth: Int,
    borderColor: Color
) {
    // LayoutHelpers.roundedBorder receives the modifier that already carries the 10-unit rounded
    // background, together with the value 10, the scaled border width and borderColor. The padding
    // of 17 by 13 comes last, inside both.
    Row(
        modifier = LayoutHelpers.roundedBorder(
            10,
            modifier.background(
                color = backgroundColor,
                shape = RoundedCornerShape(ScreenScale.scaledDp(10))
            ),
            ScreenScale.scaledDp(borderWidth),
            borderColor
        )
            .padding(horizontal = ScreenScale.scaledDp(17), vertical = ScreenScale.scaledDp(13)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is 12 scaled sp, semi-bold and start-aligned in white, so longer texts wrap
        // inside the padded card.
        AppUtils.SimpleText(
            text = text,
            style = AppTypography.body.textStyle.copy(
                fontSize = ScreenScale.textSize(12).sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            ),
            color = colorResource(R.color.white)
        )
    }
}

fun <E : Enum<E>> createEnumEntries(entries: Array<E>) = lh.b_2(entries)

@Composable
fun ComposeStyledText(text: String) {

    // The span style loads R.font.holtwood_one_sc_regular. It is built again on each recomposition
    // because it is not remembered.
    val holtwoodStyle = SpanStyle(fontFamily = FontFamily(Font(R.font.holtwood_one_sc_regular)))

    // Parts between <hwt> and </hwt> use the Holtwood font.
    val styledText = buildAnnotatedString {
        // Splitting on both markers puts the tagged parts at odd indices: "a<hwt>b</hwt>c" gives
        // [a, b, c], and only "b" gets the font. The pairing of tags is not checked. A stray
        // "</hwt>" flips the parity just as an opening tag would, and an unclosed "<hwt>" styles
        // everything after it.
        text.split("<hwt>", "</hwt>").forEachIndexed { index, part ->
            if (index % 2 == 1) {
                withStyle(holtwoodStyle) {
                    append(part)
                }
            } else {
                append(part)
            }
        }
    }

    // The whole annotated string is drawn centred, bold and white at size 51; only the tagged
    // spans change font.
    AppUtils.Text(
        text = styledText,
        modifier = Modifier,
        color = colorResource(R.color.white),
        style = AppTypography.display.textStyle.copy(
            fontSize = ScreenScale.textSize(51).sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    )
}

fun logDebug(tag: String, format: String, arg: Any?) {
    // formatLogTag builds the tag. The same tag is used both for the isLoggable check and for the
    // log call.
    val logTag = formatLogTag(tag)
    // The string is formatted only after isLoggable passes, so disabled debug logging costs no
    // formatting. format receives exactly one argument, so a pattern with two placeholders throws
    // MissingFormatArgumentException.
    if (Log.isLoggable(logTag, Log.DEBUG)) {
        Log.d(logTag, String.format(format, arg))
    }
}

fun logError(e: Exception, tag: String, message: String) {
    val logTag = formatLogTag(tag)
    // message is logged as given, with e's stack trace attached, and only when the tag is loggable
    // at ERROR.
    if (Log.isLoggable(logTag, Log.ERROR)) {
        Log.e(logTag, message, e)
    }
}

fun createAsyncHandler(looper: Looper): Handler {
    // On API 28 and above the handler comes from c2.o_2.e(looper).
    if (Build.VERSION.SDK_INT >= 28) {
        return c2.o_2.e(looper)
    }
    // Older platforms only expose the async constructor through reflection.
    try {
        // The three-argument constructor is looked up and called with a null callback and async
        // set to true. Messages of an asynchronous Handler are not held back by synchronization
        // barriers on the looper.
        return Handler::class.java
            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            .newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        // Any failure to find or call the constructor is logged as a warning, and a plain
        // synchronous Handler on the same looper is returned instead.
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InstantiationException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: NoSuchMethodException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InvocationTargetException) {
        // InvocationTargetException means the constructor itself threw. Runtime exceptions and
        // errors are rethrown unchanged, and any other cause is wrapped in RuntimeException.
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
}

fun resolveTextConstraints(width: Float, overflow: Int, constraints: Long, softWrap: Boolean): Long {
    // The width stays bounded only when the text wraps or uses one of these overflow modes.
    val maxWidth = if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !p3.a.d(constraints)) {
        // Int.MAX_VALUE marks an unbounded width. It is chosen when softWrap is false and overflow
        // is none of 2, 4 or 5, or whenever p3.a.d(constraints) is false.
        Int.MAX_VALUE
    } else {
        // Otherwise the width bound is read from the incoming constraints through p3.a.h.
        p3.a.h(constraints)
    }
    // When the minimum from p3.a.j already equals maxWidth, width is ignored and maxWidth is used.
    // Otherwise l0.p0_2.m(width) is clamped into the range: with minimum 0 and maximum 300, a
    // converted width of 420 gives 300 and one of 120 stays 120.
    val resolvedWidth = if (p3.a.j(constraints) != maxWidth) {
        l0.p0_2.m(width).coerceIn(p3.a.j(constraints), maxWidth)
    } else {
        maxWidth
    }
    // createConstraints receives 0, the resolved width, 0 and p3.a.g(constraints), so only the
    // width and that height value carry over from the input.
    return createConstraints(0, resolvedWidth, 0, p3.a.g(constraints))
}

@Composable
fun SparkleText(
    text: String,
    fontSize: Int = 24,
    sparkleEnabled: Boolean = true
) {
    // When sparkleEnabled is true, identical 24-unit sparkle icons with 4-unit gaps frame the text
    // on both sides. When it is false, only the text is drawn.
    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
        if (sparkleEnabled) {
            UiHelpers.sparkleIcon(icon = R.drawable.ic_sparkles, size = ScreenScale.scaledDp(24))
            LayoutHelpers.HorizontalSpacer(4, Modifier)
        }
        Text(
            modifier = Modifier,
            text = text,
            style = AppTypography.body.textStyle.copy(
                color = colorResource(R.color.white),
                fontSize = ScreenScale.textSize(fontSize).sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center
            )
        )

        if (sparkleEnabled) {
            LayoutHelpers.HorizontalSpacer(4, Modifier)
            UiHelpers.sparkleIcon(icon = R.drawable.ic_sparkles, size = ScreenScale.scaledDp(24))
        }
    }
}

@Composable
fun InviteFriend(
    isShow: MutableState<Boolean>,
    displayData: MutableState<*>
) {
    // All remembered state below leaves the composition while isShow is false, so reopening starts
    // with haveUserInputs false again.
    if (!isShow.value) return
    val currentLifecycleOwner = LocalLifecycleOwner.current
    val viewModel: InviteFriendViewModel = mavericksViewModel()
    // asyncInviteFriendProp is the Async value of userInvitationLink. The menu shows once it is a
    // Success, or once the user has produced any input.
    val asyncInviteFriendProp by viewModel.collectAsState(InviteFriendState::userInvitationLink)


    val mContext = LocalContext.current
    // LocalContext is cast to Activity, so this composable must sit directly in an activity
    // context; a wrapped context throws ClassCastException.
    val activity = LocalContext.current as Activity
    val coroutineScope = rememberCoroutineScope()

    val haveUserInputs = remember { mutableStateOf(false) }
    val isShowMenu =
        asyncInviteFriendProp is Success<*> || haveUserInputs.value

    // The system bar colour is set to new_ob_bg on every composition of this screen.
    ComposeUtils.setSystemBarColor(rememberSystemBarController(), colorResource(id = R.color.new_ob_bg))

    val eventProviderSub = rememberEventProvider()
    val pendingInput = remember { mutableStateOf<String?>(null) }
    // After any input has been collected, the next ON_RESUME of the owner closes the screen by
    // clearing isShow. Resumes before any input leave it open.
    DisposableEffect(currentLifecycleOwner) {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && haveUserInputs.value) {
                isShow.value = false
            }
        }
        currentLifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        // The observer is removed when the owner changes or the screen leaves, so an old lifecycle
        // cannot close a later screen.
        onDispose { currentLifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver) }
    }

    // Back toggles isShow rather than clearing it. Since this code only runs while isShow is true,
    // the toggle hides the screen.
    val onBack = remember { { isShow.value = !isShow.value } }
    BackHandler(false, onBack)

    LaunchedEffect(Unit) {
        // Collection lasts as long as the screen stays composed. Each input marks the user as
        // active and is kept in pendingInput.
        eventProviderSub.inviteRequests.collect { input ->
            haveUserInputs.value = true
            pendingInput.value = input
            // The property is read through its state delegate, so each request sees the current
            // link. A request that arrives before the link is a Success is recorded but not
            // shared.
            val invitationLink = asyncInviteFriendProp
            if (invitationLink is Success) {
                // The share runs in its own coroutine of the composition scope, so a slow share
                // does not hold up the collection of the next request.
                coroutineScope.launch {
                    eventProviderSub.shareInvite(activity, input, invitationLink())
                }
            }
        }
    }

    // The dismiss action also toggles isShow and is remembered once, so a.i receives the same
    // lambda on every recomposition.
    val onDismiss = remember { { isShow.value = !isShow.value } }
    android.support.v4.media.session.a.i(
        onDismiss,
        t3.q_2(2)
    ) {
        // The content receives isShowMenu as computed during this composition, together with the
        // event provider that feeds inviteRequests.
        InviteFriendContent(
            context = mContext,
            isShowMenu = isShowMenu,
            eventProvider = eventProviderSub,
            displayData = displayData
        )
    }
}

// Title framed by decorations whose connecting lines follow the measured text width.
@Composable
fun DescriptionText(text: String) {
    // textWidth starts at 0 and is filled after the first layout. The line widths below derive
    // from it, so the lines reach their final length one frame later and follow later width
    // changes.
    val textWidth = remember { mutableStateOf(Dimens.scaledDp(0).dp) }
    val density = LocalDensity.current.density
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimens.scaledDp(30), end = Dimens.scaledDp(30)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top row is offset 7 units left and 4 down, and the bottom row 7 right and 4 up, so
        // the two frames sit diagonally across the text.
        Row(
            modifier = Modifier.offset(x = Dimens.scaledDp(-7), y = Dimens.scaledDp(4)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Decoration(size = 20)
            // The top line is the text width minus 6. For example, a 200-unit text gives 194
            // between the 20 and 13 decorations.
            Spacer(
                Modifier
                    .height(Dimens.scaledDp(1))
                    .width(Dimens.scaledDpFromFloat(textWidth.value.value - 6.0f))
            )
            Decoration(size = 13)
        }
        // onGloballyPositioned reports pixels, and dividing by density converts them to dp. For
        // example, 600 px at density 3 gives 200.
        Text(
            text = text,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                textWidth.value = (coordinates.size.width / density).dp
            },
            style = AppFonts.primary.textStyle.copy(
                color = colorResource(R.color.white),
                fontSize = Dimens.scaledSp(24).sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        )
        Row(
            modifier = Modifier.offset(x = Dimens.scaledDp(7), y = Dimens.scaledDp(-4)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Decoration(size = 12)
            // The bottom line is the text width minus 8, between decorations of 12 and 22, so it
            // is 2 units shorter than the top line.
            Spacer(
                Modifier
                    .height(Dimens.scaledDp(1))
                    .width(Dimens.scaledDpFromFloat(textWidth.value.value - 8.0f))
            )
            Decoration(size = 22)
        }
    }
}

// The larger the given height, the fewer bits remain for the width.
fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // Heights are capped at 262142, except that an unbounded maxHeight stays Int.MAX_VALUE. In
    // that case the minimum height alone picks the width cap.
    val coercedMinHeight = minOf(minHeight, 262142)
    val coercedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE
    else minOf(maxHeight, 262142)
    val heightSize = if (coercedMaxHeight == Int.MAX_VALUE) coercedMinHeight else coercedMaxHeight

    // Example: a fixed height of 10,000 is not under 8191 but is under 32767, so widths are capped
    // at 65534. A height of 100 allows up to 262142, and one of 100,000 allows only 8190.
    val maxAllowedWidth = when {
        heightSize < 8191 -> 262142
        heightSize < 32767 -> 65534
        heightSize < 65535 -> 32766
        heightSize < 262143 -> 8190
        else -> p3.b_2.l(heightSize)
    }

    // An unbounded maxWidth stays unbounded; otherwise it becomes the smaller of itself and the
    // cap. minWidth is capped the same way, so minWidth 70,000 with height 10,000 becomes 65534.
    val coercedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxAllowedWidth, maxWidth)
    return p3.b_2.a(minOf(maxAllowedWidth, minWidth), coercedMaxWidth, coercedMinHeight, coercedMaxHeight)
}

@Composable
fun StyledText(
    modifier: Modifier,
    text: String,
    fontSize: Int = 12,
    fontWeight: FontWeight = FontWeight.Normal
) {
    // StyledLabel receives the secondary font's style with the scaled size, the chosen weight and
    // centring, white as the colour and the caller's modifier.
    StyledLabel(
        text,
        AppFonts.secondary.textStyle.copy(
            fontSize = Dimens.scaledSp(fontSize).sp,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center
        ),
        colorResource(R.color.white),
        modifier
    )
}

// The larger the given width, the fewer bits remain for the height.
fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // This mirrors fitPrioritizingHeight with the axes swapped. Widths are capped at 262142, and
    // an unbounded maxWidth leaves the minimum width to pick the height cap.
    val coercedMinWidth = minOf(minWidth, 262142)
    val coercedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE
    else minOf(maxWidth, 262142)
    val widthSize = if (coercedMaxWidth == Int.MAX_VALUE) coercedMinWidth else coercedMaxWidth

    // Example: a fixed width of 40,000 is not under 32767 but is under 65535, so heights are
    // capped at 32766. A width under 8191 leaves heights up to 262142.
    val maxAllowedHeight = when {
        widthSize < 8191 -> 262142
        widthSize < 32767 -> 65534
        widthSize < 65535 -> 32766
        widthSize < 262143 -> 8190
        else -> p3.b_2.l(widthSize)
    }

    // A bounded maxHeight is cut to the cap, and minHeight is cut the same way below. Width values
    // pass through as coerced above.
    val coercedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxAllowedHeight, maxHeight)
    return p3.b_2.a(coercedMinWidth, coercedMaxWidth, minOf(maxAllowedHeight, minHeight), coercedMaxHeight)
}

@Composable
fun HeadingText(
    modifier: Modifier,
    text: String,
    fontWeight: FontWeight = FontWeight.Medium
) {
    // maxLines 1 with Ellipsis cuts longer text to one line ending in an ellipsis, at 9 scaled sp.
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppFonts.primary.textStyle.copy(
            color = colorResource(R.color.white),
            fontSize = Dimens.scaledSp(9).sp,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center
        )
    )
}

fun exactConstraints(width: Int, height: Int): Long {
    // A negative width or height leads to p3.i_2.a being called with the message before the
    // packing call.
    if (!((height >= 0) and (width >= 0))) {
        p3.i_2.a("width and height must be >= 0")
    }
    // Minimum and maximum are equal on each axis, width twice and height twice, so a layout
    // measured with the result has no choice of size.
    return p3.b_2.h(width, width, height, height)
}

@Composable
fun CaptionText(
    modifier: Modifier,
    text: String,
    fontWeight: FontWeight = FontWeight.Light
) {
    // This overload takes a modifier and a weight, and shows one start-aligned line at 16 scaled
    // sp cut with an ellipsis; the single-argument CaptionText above is a different function.
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppFonts.primary.textStyle.copy(
            color = colorResource(R.color.white),
            fontSize = Dimens.scaledSp(16).sp,
            fontWeight = fontWeight,
            textAlign = TextAlign.Start
        )
    )
}

fun serializeCapabilities(requestCompat: k7.f_2): ByteArray {
    // Below API 28 the result is an empty array, as it also is when the wrapped request is null.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return ByteArray(0)
    // requestCompat.a is cast to NetworkRequest. A non-null object of another type throws
    // ClassCastException.
    val frameworkRequest = requestCompat.a as NetworkRequest? ?: return ByteArray(0)

    val stream = ByteArrayOutputStream()
    // Closing the ObjectOutputStream inside stream.use flushes its buffered ints into stream
    // before toByteArray reads the bytes below.
    stream.use {
        ObjectOutputStream(stream).use { objectStream ->
            val transports = if (Build.VERSION.SDK_INT >= 31) {
                k7.e_2.b(frameworkRequest)
            } else {
                val result = ArrayList<Int>()
                for (transport in intArrayOf(2, 0, 3, 6, 10, 9, 8, 4, 1, 5)) {
                    if (k7.a.d(frameworkRequest, transport)) result.add(transport)
                }
                fh.c0_2.X(result)
            }
            // Capabilities follow the same split: k7.e_2.a from API 31, otherwise each listed id
            // tested with k7.a.c and kept in list order.
            val capabilities = if (Build.VERSION.SDK_INT >= 31) {
                k7.e_2.a(frameworkRequest)
            } else {
                val result = ArrayList<Int>()
                for (capability in intArrayOf(
                    17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35,
                    34, 8, 1, 25, 14, 16, 6, 9
                )) {
                    if (k7.a.c(frameworkRequest, capability)) result.add(capability)
                }
                fh.c0_2.X(result)
            }

            // The stream carries the transport count, each transport int, the capability count and
            // each capability int. For example, two transports and no capabilities write 2, t1,
            // t2, 0 after ObjectOutputStream's header.
            objectStream.writeInt(transports.size)
            transports.forEach { objectStream.writeInt(it) }
            objectStream.writeInt(capabilities.size)
            capabilities.forEach { objectStream.writeInt(it) }
        }
    }
    return stream.toByteArray()
}

@Composable
fun MarkupText(
    modifier: Modifier,
    text: String,
    fontWeight: FontWeight = FontWeight.Light
) {
    // Every "$" becomes "<c>" and every "#" becomes "</c>", even where the characters are meant
    // literally. For example "Save $20#" becomes "Save <c>20</c>".
    val formattedText = text
        .replace("\$", "<c>")
        .replace("#", "</c>")
    // a.Y receives the tagged text, the color_01A661 colour, 14 and FontWeight.Medium. Its result
    // is shown over the base colour color_8E918F.
    val annotatedString = android.support.v4.media.session.a.Y(
        formattedText,
        colorResource(R.color.color_01A661),
        14,
        FontWeight.Medium
    )
    Text(
        text = annotatedString,
        modifier = modifier,
        style = AppFonts.primary.textStyle.copy(
            color = colorResource(R.color.color_8E918F),
            fontSize = Dimens.scaledSp(12).sp,
            fontWeight = fontWeight,
            textAlign = TextAlign.Start
        )
    )
}

fun <T> List<T>.getOrRepeating(index: Int): T {
    // The index wraps around the list. Index 7 on a 3-item list returns this[1]. A negative index
    // gives a negative remainder, so this[] throws IndexOutOfBoundsException. An empty list fails
    // with the error message before any indexing.
    return if (isEmpty()) error("Cannot get repeated item from empty collection.") else this[index % size.coerceAtLeast(1)]
}

@Composable
fun GrayText(
    modifier: Modifier,
    text: String,
    fontSize: Int = 14,
    color: Color = colorResource(R.color.color_BCBCBC)
) {
    // color defaults to color_BCBCBC, resolved through colorResource at call time, and the text is
    // extra-light and centred.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = AppFonts.primary.textStyle.copy(
            fontSize = Dimens.scaledSp(fontSize).sp,
            fontWeight = FontWeight.ExtraLight,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * The selected span is returned with its styles. Text "hello" with a reversed selection 4..1 still
 * gives "ell" because min and max are used, and a collapsed selection gives an empty string.
 */
fun TextFieldValue.substring(): AnnotatedString = annotatedString.subSequence(selection.min, selection.max)

@Composable
fun SectionContent(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: Int,
    color: Color = colorResource(R.color.color_F4F4F4)
) {
    // The caller's modifier is used for the row, the spacer and the label, so whatever it carries
    // applies to each of the three.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 38-unit brand icon leads the row, followed by a 4-unit gap before the label.
        BrandIcon(size = Dimens.scaledDp(38))
        Spacer(modifier.size(Dimens.scaledDp(4)))
        StyledLabel(
            text,
            AppFonts.primary.textStyle.copy(
                fontSize = Dimens.scaledSp(fontSize).sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            ),
            color,
            modifier
        )
    }
}

/**
 * Builds a log tag; below API 26 it is cut to 23 characters.
 */
fun createLogTag(tag: String): String {
    // Before API 26, Log.isLoggable throws IllegalArgumentException for tags longer than 23
    // characters. "TRuntime." takes 9 of those, so tags longer than 14 characters lose their tail:
    // "SchedulerService" (16) becomes "TRuntime.SchedulerServi".
    if (Build.VERSION.SDK_INT < 26) {
        val fullTag = "TRuntime.$tag"
        return if (fullTag.length > 23) fullTag.substring(0, 23) else fullTag
    }
    // From API 26 there is no such length limit, so the full prefixed tag is kept.
    return "TRuntime.$tag"
}

@Composable
fun ColoredText(
   text: String,
   color: Color = colorResource(ColorResources.color_01A661)
){
    // The pill has a 1-unit color_202020 border and a color_141414 fill, both with corner 30, and
    // 12 by 6 units of padding around the centred text.
    Row(
        modifier = Modifier
            .border(
                width = ScreenScale.scaleInt(1),
                color = colorResource(ColorResources.color_202020),
                shape = RoundedCornerShape(ScreenScale.scaleInt(30))
            )
            .background(
                color = colorResource(ColorResources.color_141414),
                shape = RoundedCornerShape(ScreenScale.scaleInt(30))
            )
            .padding(
                horizontal = ScreenScale.scaleInt(12),
                vertical = ScreenScale.scaleInt(6)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ){
        // The text colour is the color parameter, color_01A661 unless given, at 12 scaled sp.
        Text(
            text = text,
            style = AppTypography.instance.base.copy(
                color = color,
                fontSize = ScreenScale.scaleIntSize(12).sp,
                fontWeight = FontWeight.u,
                textAlign = TextAlign.Center
            )
        )
    }
}



/**
 * Gets text after cursor with max length
 */
fun getTextAfterCursor(state: TextFieldValue, maxLength: Int): AnnotatedString {
    // The window starts at the selection's end and is cut at the text's end. For "hello" with the
    // cursor at 2, maxLength 10 gives "llo" and maxLength 2 gives "ll".
    return state.annotatedString.subSequence(
        state.selection.max,
        minOf(state.selection.max + maxLength, state.text.length)
    )
}

/**
 * Clickable label button composable
 */
@Composable
fun ClickableLabelButton(
    text: String,
    onClick: () -> Unit
) {
    // The border width and corner radius are computed once, so the border and the background share
    // the same 30-unit corners.
    val stroke_width = ScreenScale.scaleInt(1)

    // bg_color, color_202020, is the border colour. The fill below is color_141414.
    val bg_color = colorResource(ColorResources.color_202020)
    val corner_radius = ScreenScale.scaleInt(30)

    // The order is border, background, click, then padding, so the whole pill including its
    // padding reacts to taps.
    Row(
        modifier = Modifier
            .border(
                width = stroke_width,
                color = bg_color,
                shape = RoundedCornerShape(corner_radius)
            )
            .background(
                color =  colorResource(ColorResources.color_141414),
                shape = RoundedCornerShape(corner_radius)
            )
            .composed {
                // click without ripple indication
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onClick.invoke()
                }
            }
            .padding(
                horizontal = ScreenScale.scaleInt(16),
                vertical = ScreenScale.scaleInt(8)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading filter icon is 20 units, then a 10-unit gap before the white label.
        DrawableIcon(
            drawableRes =  DrawableResources.ic_filter_white,
            size = ScreenScale.scaleInt(20)
        )

        HorizontalSpacer(10, Modifier)

        Text(
            text = text,
            style = AppTypography.instance.base.copy(
                color = colorResource(ColorResources.white),
                fontSize = ScreenScale.scaleIntSize(14).sp,
                fontWeight = FontWeight.v,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Gets text before cursor with max length
 */
fun getTextBeforeCursor(state: TextFieldValue, maxLength: Int): AnnotatedString {
    // The window ends at the selection's start and cannot begin before 0. For "hello" with the
    // cursor at 3, maxLength 2 gives "el" and maxLength 10 gives "hel".
    return state.annotatedString.subSequence(
        maxOf(0, state.selection.min - maxLength),
        state.selection.min
    )
}

@Composable
fun SuccessLabel(text: String) {
    // This is one centred line in color_01A661 at 14 scaled sp.
    Text(
        text = text,
        style = AppTypography.instance.base.copy(
            color = colorResource(ColorResources.color_01A661),
            fontSize = ScreenScale.scaleIntSize(14).sp,
            fontWeight = FontWeight.u,
            textAlign = TextAlign.Center
        )
    )
}




@Composable
fun KeywordInputField(
   addWebsiteKeywordInput: MutableState<TextFieldValue>,
   hintText: String
) {
   val focusRequester = remember { FocusRequester() }
   // isFocused follows the field's focus through onFocusChanged and controls the hint in the
   // decoration box.
   val isFocused = remember { mutableStateOf(false) }

   Column(
      modifier = Modifier.fillMaxWidth()
   ) {
      Spacer(modifier = Modifier.height(ScreenScale.scaleInt(16)))

      // BasicTextField draws no decoration of its own. The decorationBox stacks the hint and the
      // inner field in one Box, and every edit is written into addWebsiteKeywordInput.
      BasicTextField(
         value = addWebsiteKeywordInput.value,
         onValueChange = { addWebsiteKeywordInput.value = it },
         modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused.value = it.isFocused },
         textStyle = LocalTextStyle.current.copy(
            color = Color.White,
            fontSize = ScreenScale.scaleIntSize(16).sp
         ),
         keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
         singleLine = true,
         cursorBrush = SolidColor(Color.White),
         decorationBox = { innerTextField ->
            Box {
               // hint is shown while the field has no focus
               if (!isFocused.value) {
                  Text(text = hintText)
               }
               // innerTextField must be called exactly once inside decorationBox for the editable
               // text to appear. It comes after the hint, so it is drawn on top.
               innerTextField()
            }
         }
      )

      Spacer(modifier = Modifier.height(ScreenScale.scaleInt(12)))

      // underline is brighter once something has been typed
      Divider(
         modifier = Modifier
            .fillMaxWidth()
            .height(ScreenScale.scaleInt(1))
            .background(
               Color.White.copy(
                  alpha = if (addWebsiteKeywordInput.value.text.isNotEmpty()) 0.66f else 0.11f
               )
            )
      )
   }
}

/**
 * Muted styled text composable
 */
@Composable
fun MutedStyledText(
   modifier: Modifier,
   text: String,
   fontWeight: FontWeight = FontWeight.u,
   textAlign: TextAlign = TextAlign.Center
) {
   // The text is drawn in color_8E918F at 12 scaled sp, with the weight and alignment taken from
   // the parameters.
   Text(
      text = text,
      modifier = modifier,
      style = AppTypography.instance.base.copy(
         color = colorResource(ColorResources.color_8E918F),
         fontSize = ScreenScale.scaleIntSize(12).sp,
         fontWeight = fontWeight,
         textAlign = textAlign
      )
   )
}



@Composable
fun IconTitleButton(
    title: String,
    callback: ()-> Unit,
) {
   // The button has a horizontal gradient from color_01A661 to color_2A79F7 with corner 30, a
   // click without indication, and 21 by 12 padding inside the tappable area.
   Row(
      modifier = Modifier
         .background(
            brush = Brush.horizontalGradient(
               listOf(
                  colorResource(ColorResources.color_01A661),
                  colorResource(ColorResources.color_2A79F7)
               )
            ),
            shape = RoundedCornerShape(ScreenScale.scaleInt(30)),
         )
         .composed {
            // click without ripple indication
            clickable(
               interactionSource = remember { MutableInteractionSource() },
               indication = null
            ) {
               callback()
            }
         }
         .padding(
            horizontal = ScreenScale.scaleInt(21),
            vertical = ScreenScale.scaleInt(12)
         ),
      verticalAlignment = Alignment.CenterVertically
   ){
      // The widget icon is 22 units and tinted white, followed by an 8-unit gap before the title.
      Icon(
         painter = painterResource(DrawableResources.widget_icon),
         contentDescription = null,
         modifier = Modifier.size(ScreenScale.scaleInt(22)),
         tint = colorResource(ColorResources.white)
      )
      HorizontalGap(8, Modifier)

      Text(
         text = title,
         color = colorResource(ColorResources.white),
         style = AppTypography.instance.base.copy(
            fontSize = ScreenScale.scaleIntSize(14).sp,
            fontWeight = FontWeight.u,
            textAlign = TextAlign.Start
         )
      )
   }
}

@Composable
fun WhiteText(
   text: String
){
   // This is one centred white line at 14 scaled sp with weight v.
   Text(
      text = text,
      style = AppTypography.instance.base.copy(
         color = colorResource(ColorResources.white),
         fontSize = ScreenScale.scaleIntSize(14).sp,
         fontWeight = FontWeight.v,
         textAlign = TextAlign.Center
      )
   )
}


@Composable
fun PermissionRequestScreen(permissionGiven:()->Unit) {
    val context = LocalContext.current
    val activity = LocalContext.current as Activity
    // Launcher for Activities
    val launcher = rememberLauncherForActivityResult(
        contract = b1_2(4),
    ) {
        // permissionGiven runs whenever the launched activity returns, whatever its result, so the
        // callee must check the permission itself.
        permissionGiven()
    }
    val animationScope = rememberCoroutineScope()
    val playerContext = LocalContext.current
    val playerConfig: ExoPlayer.Builder.() -> Unit = remember { {} }
    // One player is built per composition. playerConfig is an empty block kept the same by
    // remember and applied to the builder.
    val player = remember { ExoPlayer.Builder(playerContext).apply(playerConfig).build() }
    // The player state is registered as a listener of the player it wraps
    val playerState = remember {
        // The state object becomes a listener as soon as it is created, so it sees every player
        // event from the start.
        VideoPlayerState(player, animationScope).also { player.addListener(it) }
    }
    // The effect is keyed on a player that never changes here, so it only runs when the screen
    // leaves. The listener is removed before release, so no callback reaches a released player.
    DisposableEffect(player) {
        onDispose {
            player.removeListener(playerState)
            player.release()
        }
    }
    LaunchedEffect(Unit) {
        // Playback starts once, after the first composition.
        playerState.play()
    }
    Box(
        modifier = Modifier
            .background(colorResource(R.color.page_bg), RectangleShape)
            .fillMaxSize()
    ) {
        LazyColumn(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // permissionRequestItems fills the lazy list with items that use playerState and
            // launcher.
            permissionRequestItems(playerState, launcher)
        }
    }
}

@Composable
fun HeaderText(text: String) {
    val latoTypography = AppTypography.latoStyle
    // The heading is centred, extra-bold and white, with its size from
    // ComposeUtils.scaleAndOffset(40).
    Text(
        text = text,
        style = latoTypography.textStyle.copy(
            color = colorResource(R.color.white),
            fontSize = ComposeUtils.scaleAndOffset(40).sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center
        )
    )
}

@Composable
fun ScreenTimeOptionsScreen(
    onBoardingFlowPageViewModel: OnBoardingFlowPageViewModel,
    onBoardingFlowDataModel: OnBoardingFlowDataModel,
    currentVisiblePage: MutableState<Int>,
    coroutineScope: kotlinx.coroutines.CoroutineScope
) {

    // selectedIndex starts from the stored averageScreenTime and is remembered, so later changes
    // to the data model are not seen while this page stays composed.
    val selectedIndex = remember {
        mutableStateOf(onBoardingFlowDataModel.averageScreenTime )
    }
    val context = LocalContext.current
    // Each option pairs a fixed id, the same in every language, with a label read from string
    // resources once per composition.
    val data = remember {
        listOf(
            OnBoardingValueWithIdModel("less_than_one_hour", context.getString(R.string.less_than_one_hour)),

            OnBoardingValueWithIdModel("one_to_three_hours", context.getString(R.string.one_to_three_hours)),
            OnBoardingValueWithIdModel("three_to_four_hours", context.getString(R.string.three_to_four_hours)),
            OnBoardingValueWithIdModel("four_to_five_hours", context.getString(R.string.four_to_five_hours)),
            OnBoardingValueWithIdModel("five_to_six_hours", context.getString(R.string.five_to_six_hours)),
            OnBoardingValueWithIdModel("more_than_six_hours", context.getString(R.string.more_than_six_hours))
        )
    }

    // Skip jumps straight to the APP_INTERNET_PERMISSION page by writing currentVisiblePage.
    UiBase.ClickableButtonPlaceholder(
        false,
        onSkipClicked = {currentVisiblePage.value = OnBoardingPage.APP_INTERNET_PERMISSION}
    )
    OnBoardingScreenContent {
        // The page body receives the selection state and the six options. Choices made there land
        // in selectedIndex.
        OnBoardingPageLambda(currentVisiblePage,onBoardingFlowPageViewModel,onBoardingFlowDataModel,selectedIndex,data)
    }

}

@Composable
fun GrayCaptionText(modifier: Modifier, text: String) {
    val latoTypography = AppTypography.latoStyle
    Text(
        text = text,
        modifier = modifier,
        style = latoTypography.textStyle.copy(
            color = colorResource(R.color.color_D6D6D6),
            fontSize = ComposeUtils.scaleAndOffset(14).sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start
        )
    )
}

/**
 * Single bottom navigation item: an icon above a gradient label.
 *
 * @param item             The data model holding the item's label and icons.
 * @param destination      The currently selected destination.
 * @param promptViewModel  Receives the taps on the item's icon.
 */
@Composable
fun BottomNavItem(
    item: BottomNavItemDataModel?,
    destination : Destination,
    promptViewModel: LandingPageViewModel,
) {
    // Only the second value of the pair is used. It is the icon tint: create_post_item_color when
    // this item is the current destination, and white otherwise.
    val (_, iconTint) = if(item?.navIdentifier == destination) Pair(
        colorResource(R.color.create_post_item_color),
        colorResource(R.color.create_post_item_color)
    ) else Pair(Color.Transparent, colorResource(
        R.color.white
    ))
    // The selected label gets a gradient from color_01A661 to color_2A79F7. Unselected labels get
    // two equal color_E5E5E5 stops, which is a flat colour.
    val gradientColors =
        if(item?.navIdentifier == destination) arrayListOf(colorResource(
            R.color.color_01A661
        ), colorResource(
            R.color.color_2A79F7
        ))
        else arrayListOf(colorResource(R.color.color_E5E5E5), colorResource(R.color.color_E5E5E5))
    val itemSize = remember { mutableStateOf(IntSize.Zero) }

    Column(
        modifier = Modifier
            .padding(start = ComposeUtils.dpValue(7), end = ComposeUtils.dpValue(7))
            .fillMaxWidth()
            .onSizeChanged { itemSize.value = it },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            Modifier.height(
                ComposeUtils.dpValue(21)
            )
        )
        // The order of the branches matters. The PROFILE item always takes the first branch, even
        // when selected, so it keeps the robot avatar. A null item has a null identifier, which
        // matches neither test and falls to the else branch with ic_progress.
        when{
            item?.navIdentifier == Destination.PROFILE -> {
                Box {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .background(colorResource(R.color.color_232425), RoundedCornerShape(100))
                            .size(ComposeUtils.dpValue(31)),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.robot),
                            contentDescription = null,
                            modifier = Modifier
                                .size(ComposeUtils.dpValue(31))
                                .composed { app.landing.lambdas.BottomNavClickModifier(item, promptViewModel, 2).invoke(this) }
                        )
                    }
                    // The red dot shows while IS_PROFILE_PAGE_OPENED_ONCE is false. The flag is
                    // read during composition and not observed, so a change only shows after
                    // something else recomposes this item.
                    if(!GalvebexSharedPrefs.IS_PROFILE_PAGE_OPENED_ONCE){
                        Box(
                            Modifier
                                .align(Alignment.TopEnd)
                                .offset(ComposeUtils.dpValue(-5), ComposeUtils.dpValue(4))
                        ) {
                            redDotIcon(0f)
                        }
                    }
                }
            }
            item?.navIdentifier == destination -> {

                    // item is not null here: a null item yields a null identifier, which cannot
                    // equal the destination.
                    Image(
                        painter = painterResource(item.navIconSelected),
                        contentDescription = null,
                        modifier = Modifier
                            .size(ComposeUtils.dpValue(30))
                            .composed { app.landing.lambdas.BottomNavClickModifier(item, promptViewModel, 0).invoke(this) }
                    )


            }
            else -> {

                    // Unselected items show navIcon, or ic_progress for a null item, tinted with
                    // iconTint. A click runs BottomNavSelectLambda with the item, the view model
                    // and 1.
                    Icon(
                        painter = painterResource(item?.navIcon ?: R.drawable.ic_progress),
                        contentDescription = null,
                        modifier = Modifier
                            .size(ComposeUtils.dpValue(30))
                            .composed { clickable { app.landing.lambdas.BottomNavSelectLambda(item, promptViewModel, 1).invoke() } },
                        tint = iconTint
                    )

            }
        }
        VerticalSpacer(5, Modifier)
        // A null item or navName shows an empty label, so the item keeps its height.
        Text(
            text = item?.navName ?: "",
            style =  AppTypography.latoStyle.textStyle.copy(
                brush = Brush.horizontalGradient(gradientColors),
                fontSize = ComposeUtils.scaleAndOffset(12).sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(
            Modifier.height(
                ComposeUtils.dpValue(18)
            )
        )
    }
}

@Composable
fun LabeledCard(text: String) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Box {
            // The pill is filled with a vertical gradient from color_191919 to color_0D0E0F,
            // bordered with a half-unit vertical gradient from color_01A661 to color_615F5F, and
            // given a color_01A661 shadow with 0.3f. Stars come after it in the same Box, so they
            // are drawn on top and negative offsets move them past its edges.
            Column(
                modifier = Modifier
                    .background(
                        Brush.verticalGradient(
                            listOf(colorResource(R.color.color_191919), colorResource(R.color.color_0D0E0F))
                        ),
                        RoundedCornerShape(ScreenScale.scaleInt(40))
                    )
                    .border(
                        ScreenScale.scaleFloat(0.5f),
                        Brush.verticalGradient(
                            listOf(colorResource(R.color.color_01A661), colorResource(R.color.color_615F5F))
                        ),
                        RoundedCornerShape(ScreenScale.scaleInt(40))
                    )
                    .shadow(
                        colorResource(R.color.color_01A661),
                        0.3f,
                        ScreenScale.scaleInt(0),
                        ScreenScale.scaleInt(60)
                    )
                    .padding(horizontal = ScreenScale.scaleInt(17), vertical = ScreenScale.scaleInt(8)),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label is color_01A661 at 9 scaled sp, medium weight, centred.
                AppText(
                    text = text,
                    color = colorResource(R.color.color_01A661),
                    textStyle = AppTypography.textStyles.displayMedium.copy(
                        fontSize = ScreenScale.scaleSp(9),
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
            }

            // Four stars of sizes 11, 11, 7 and 15 sit at the top start, top end, centre end and
            // bottom end.
            StarIcon(
                Modifier.align(Alignment.TopStart)
                    .offset(x = ScreenScale.scaleInt(-12), y = ScreenScale.scaleInt(-5)),
                11
            )
            StarIcon(
                Modifier.align(Alignment.TopEnd)
                    .offset(x = ScreenScale.scaleInt(5), y = ScreenScale.scaleInt(-12)),
                11
            )
            StarIcon(
                Modifier.align(Alignment.CenterEnd)
                    .offset(x = ScreenScale.scaleInt(-3), y = ScreenScale.scaleInt(8)),
                7
            )
            StarIcon(
                Modifier.align(Alignment.BottomEnd)
                    .offset(x = ScreenScale.scaleInt(10), y = ScreenScale.scaleInt(15)),
                15
            )
        }
    }
}

fun isInDirection(direction: Int, source: Rect, dest: Rect): Boolean {
    return when (direction) {
        // Moving left, dest must lie at least partly to the left and its left edge must be further
        // left. For example, source from 100 to 200 and dest from 0 to 150 gives true; a dest from
        // 120 to 300 gives false.
        View.FOCUS_LEFT -> (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
        // Moving right is the mirror image: source.left < dest.left or dest wholly beyond, and
        // dest's right edge further right than source's.
        View.FOCUS_RIGHT -> (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
        // Moving up, dest's top must be above source's top and dest must lie at least partly above
        // source.
        View.FOCUS_UP -> (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
        // Moving down, dest's bottom must be below source's bottom and dest must lie at least
        // partly below source.
        View.FOCUS_DOWN -> (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

@Composable
fun BottomNavBar(
    navItemList: List<Destination>,
    selectedNavItem: Destination,
    landingPageViewModel: LandingPageViewModel,
    isBottomNavVisible: State<Boolean>
) {
    // A hidden bar emits nothing at all, so the content above it takes the freed space.
    if (!isBottomNavVisible.value) return

    CardContainer(
        Modifier.padding(ScreenScale.scaleInt(0)),
        Modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.white).copy(alpha = 0.05f),
                RectangleShape
            )
    ) {
        // The row paints black at 30% over the container's white at 5%, with a 1-unit border in
        // white at 12% and square corners.
        Row(
            Modifier
                .fillMaxWidth()
                .background(
                    androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.30f)
                )
                .border(
                    ScreenScale.scaleInt(1),
                    androidx.compose.ui.graphics.Color.White.copy(alpha = 0.12f),
                    androidx.compose.foundation.shape.RoundedCornerShape(0.dp)
                )
                .padding(
                    vertical = ScreenScale.scaleInt(10),
                    horizontal = ScreenScale.scaleInt(14)
                ),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // There is one tab per destination, in list order. A null titleResId gives an empty
            // title. The selected tab is the one equal to selectedNavItem, and a click reports
            // that destination to the view model.
            navItemList.forEach {
                AppTabCard1(
                    it.titleResId?.let { resId -> stringResource(id = resId) } ?: "",
                    it.iconResId,
                    selectedNavItem == it
                ) { _ ->
                    landingPageViewModel.onDestinationClicked(it)
                }
            }
        }
    }
}

@Composable
fun LabeledCardAlt(text: String) {
    // This is the same pill as LabeledCard. Only the stars differ: sizes 12, 12, 17 and 17, with a
    // second star at TopStart placed further out.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Box {
            Column(
                modifier = Modifier
                    .background(
                        Brush.verticalGradient(
                            listOf(colorResource(R.color.color_191919), colorResource(R.color.color_0D0E0F))
                        ),
                        RoundedCornerShape(ScreenScale.scaleInt(40))
                    )
                    .border(
                        ScreenScale.scaleFloat(0.5f),
                        Brush.verticalGradient(
                            listOf(colorResource(R.color.color_01A661), colorResource(R.color.color_615F5F))
                        ),
                        RoundedCornerShape(ScreenScale.scaleInt(40))
                    )
                    .shadow(
                        colorResource(R.color.color_01A661),
                        0.3f,
                        ScreenScale.scaleInt(0),
                        ScreenScale.scaleInt(60)
                    )
                    .padding(horizontal = ScreenScale.scaleInt(17), vertical = ScreenScale.scaleInt(8)),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppText(
                    text = text,
                    color = colorResource(R.color.color_01A661),
                    textStyle = AppTypography.textStyles.displayMedium.copy(
                        fontSize = ScreenScale.scaleSp(9),
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
            }

            StarIcon(
                Modifier.align(Alignment.TopStart)
                    .offset(x = ScreenScale.scaleInt(-12), y = ScreenScale.scaleInt(-5)),
                12
            )
            StarIcon(
                Modifier.align(Alignment.TopEnd)
                    .offset(x = ScreenScale.scaleInt(6), y = ScreenScale.scaleInt(-13)),
                12
            )
            StarIcon(
                Modifier.align(Alignment.TopStart)
                    .offset(x = ScreenScale.scaleInt(-30), y = ScreenScale.scaleInt(-18)),
                17
            )
            StarIcon(
                Modifier.align(Alignment.BottomEnd)
                    .offset(x = ScreenScale.scaleInt(11), y = ScreenScale.scaleInt(16)),
                17
            )
        }
    }
}

fun getEdgeGap(direction: Int, source: Rect, dest: Rect) = when (direction) {
    // The gap runs from source's leading edge to dest's near edge. For FOCUS_LEFT, source left 100
    // and dest right 70 give 30.
    View.FOCUS_LEFT -> source.left - dest.right
    // For FOCUS_RIGHT, source right 100 and dest left 130 give 30. Overlapping rects give a
    // negative raw value, which the clamp below turns into 0.
    View.FOCUS_RIGHT -> dest.left - source.right
    View.FOCUS_UP -> source.top - dest.bottom
    View.FOCUS_DOWN -> dest.top - source.bottom
    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
}.coerceAtLeast(0)

fun getCenterDistance(direction: Int, source: Rect, dest: Rect) = when (direction) {
    // For left and right moves this measures how far apart the vertical centres are, using integer
    // halves. Source top 0 with height 100 has centre 50; dest top 30 with height 41 has centre 30
    // + 20 = 50, so the result is 0.
    View.FOCUS_LEFT, View.FOCUS_RIGHT -> abs((source.top + source.height() / 2) - (dest.top + dest.height() / 2))
    // For up and down moves it compares horizontal centres in the same way. Source left 0 with
    // width 10 (centre 5) and dest left 20 with width 4 (centre 22) give 17.
    View.FOCUS_UP, View.FOCUS_DOWN -> abs((source.left + source.width() / 2) - (dest.left + dest.width() / 2))
    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
}

@Composable
fun ClickableButton(text: String, fontWeight: FontWeight, onClick: () -> Unit) {
    // clickable comes after the border and background and before the padding, so the whole card
    // including its padding reacts to taps, with the default indication.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                ScreenScale.scaleInt(1),
                colorResource(R.color.color_494949),
                RoundedCornerShape(10)
            )
            .background(
                colorResource(R.color.color_232425), RoundedCornerShape(10))
            .clickable(onClick = onClick)
            .padding(ScreenScale.scaleInt(19)),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An Instagram icon, then a 6-unit gap, sits above the centred text.
        InstagramIcon()
        Spacer(Modifier.height(ScreenScale.scaleInt(6)))
        // The text passes through parseBoldTags before display. Size and weight come from the
        // parameters, and the colour is white.
        Text(
            text = text.parseBoldTags(),
            style = AppTypography.latoStyle.copy(
                color = colorResource(R.color.white),
                fontSize = ScreenScale.scaleSp(18),
                fontWeight = fontWeight,
                textAlign = TextAlign.Center
            )
        )
    }
}

@Composable
fun DisplayText(
    modifier: Modifier = Modifier,
    text: String,
    fontWeight: FontWeight = FontWeight.Medium
) {
    // This is start-aligned white text at 18 scaled sp, medium weight unless given.
    Text(
        text = text,
        modifier = modifier,
        style = AppTypography.latoStyle.copy(
            color = colorResource(R.color.white),
            fontSize = ScreenScale.scaleSp(18),
            fontWeight = fontWeight,
            textAlign = TextAlign.Start
        ),
    )
}

@Composable
fun gradientTextButton(text: String, weight: FontWeight, onClick: () -> Unit) {
    // The button has a horizontal gradient from PaddingHelpers.gradientBrush with corner 10, a
    // default click indication, and 19 units of padding inside the tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = PaddingHelpers.gradientBrush(
                    listOf(colorResource(id = R.color.color_01A661), colorResource(id = R.color.color_2A79F7))
                ),
                shape = RoundedCornerShape(ScreenScale.scaleDp(10))
            )
            .clickable(onClick = onClick)
            .padding(ScreenScale.scaleDp(19)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 23-unit button icon, then a 12-unit gap, leads the white label.
        buttonIcon(size = 23)
        Spacer(modifier = Modifier.width(ScreenScale.scaleDp(12)))
        Text(
            text = AnnotatedString(text),
            modifier = Modifier,
            style = AppTypography.textStyles.base.copy(
                color = colorResource(id = R.color.white),
                fontSize = ScreenScale.scaleInt(18).sp,
                fontWeight = weight,
                textAlign = TextAlign.Center
            )
        )
    }
}
@Composable
fun whiteTextButton(
    text: String,
    textSize : Int = 14,
    onClick: () -> Unit
){
    // The white pill uses the value 80 for its rounded background. The click is built inside
    // composed, and the 16-unit padding sits inside the tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground(colorResource(id = R.color.white), 80)
            .composed { clickable { onClick.invoke() } }
            .padding(horizontal = ScreenScale.scaleDp(16), vertical = ScreenScale.scaleDp(16)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text is black at the scaled textSize, medium weight and centred.
        StyledString(
            text = text,
            style = AppTypography.textStyles.base.copy(
                fontSize = ScreenScale.scaleInt(textSize).sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            ),
            color = colorResource(id = R.color.black)
        )
    }
}
internal fun convertNetworkType(networkType: NetworkType): Int {
    return when (networkType) {
        // Each WorkManager network type maps to its JobScheduler constant: none, any, unmetered,
        // not roaming and cellular for metered.
        NetworkType.NOT_REQUIRED -> JobInfo.NETWORK_TYPE_NONE
        NetworkType.CONNECTED -> JobInfo.NETWORK_TYPE_ANY
        NetworkType.UNMETERED -> JobInfo.NETWORK_TYPE_UNMETERED
        NetworkType.NOT_ROAMING -> JobInfo.NETWORK_TYPE_NOT_ROAMING
        NetworkType.METERED -> JobInfo.NETWORK_TYPE_CELLULAR
        else -> {
            // TEMPORARILY_UNMETERED is accepted only from API 30 (R). On older levels it, like any
            // other unmatched type, throws IllegalArgumentException naming the type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && networkType == NetworkType.TEMPORARILY_UNMETERED
            ) {
                // value used for temporarily unmetered networks
                5
            } else {
                throw IllegalArgumentException("Could not convert $networkType to int")
            }
        }
    }
}
@Composable
fun iconTextButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit
){
    // The caller's modifier comes first, then full width, the white rounded background, the click
    // and 19 units of padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .roundedBackground(colorResource(id = R.color.white), 80)
            .composed { clickable { onClick.invoke() } }
            .padding(ScreenScale.scaleDp(19)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text is bold in AppTypography.fontFamily at 16 scaled sp and black.
        StyledString(
            text = text,
            style = AppTypography.textStyles.base.copy(
                fontSize = ScreenScale.scaleInt(16).sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTypography.fontFamily,
                textAlign = TextAlign.Center
            ),
            color = colorResource(id = R.color.black)
        )
        ComposeHelpers.spacer(4, Modifier)
        // The trailing icon is R.drawable.ic_sparkles at 18 scaled units, after a 4-unit spacer.
        instagramIcon(resId = R.drawable.ic_sparkles, size = ScreenScale.scaleDp(18))
    }
}
@Composable
fun clickableText(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit
){
    // This is the same white pill as iconTextButton, with 14 units of padding and no icon.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .roundedBackground(colorResource(id = R.color.white), 80)
            .composed { clickable { onClick.invoke() } }
            .padding(ScreenScale.scaleDp(14)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text is black, semi-bold and centred at 16 scaled sp.
        StyledString(
            text = text,
            style = AppTypography.textStyles.base.copy(
                fontSize = ScreenScale.scaleInt(16).sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            ),
            color = colorResource(id = R.color.black)
        )
    }
}
@Throws(IOException::class)
fun Reader.readAllText(): String {
    // The text is read in chunks of 8 × 1024 chars until read returns -1. Each read may fill less
    // than the buffer, and only that many chars are written. The reader is not closed here, and
    // empty input returns "".
    val sw = StringWriter()
    val buffer = CharArray(8 * 1024)
    var read = this.read(buffer)
    while (read >= 0) {
        sw.write(buffer, 0, read)
        read = this.read(buffer)
    }
    return sw.toString()
}
@Composable
fun contentCard(text: String, weight: FontWeight, iconRes: Int, content: @Composable BoxScope.() -> Unit, onClick: () -> Unit) {
    // The order is border, background, click, then padding, so the whole 10-unit rounded card
    // including its 19-unit padding is tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBorder(ScreenScale.scaleDp(1), colorResource(id = R.color.color_494949), 10)
            .roundedBackground(colorResource(id = R.color.color_232425), 10)
            .clickable(onClick = onClick)
            .padding(ScreenScale.scaleDp(19)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box {
            // The leading slot is whatever content draws inside a BoxScope, followed by a 9-unit
            // gap.
            content()
        }
        Spacer(modifier = Modifier.width(ScreenScale.scaleDp(9)))
        // iconRes is used as the text's colour resource, not as an icon. The text is drawn at 18
        // scaled sp with the given weight.
        Text(
            text = AnnotatedString(text),
            modifier = Modifier,
            style = AppTypography.textStyles.base.copy(
                color = colorResource(id = iconRes),
                fontSize = ScreenScale.scaleInt(18).sp,
                fontWeight = weight,
                textAlign = TextAlign.Center
            )
        )
    }
}
@Composable
fun whiteText(
    modifier: Modifier,
    text: String,
    weight: FontWeight = FontWeight.SemiBold
){
    // This is start-aligned white text at 12 scaled sp, semi-bold unless given.
    Text(
        text = text,
        modifier = modifier,
        style = AppTypography.textStyles.base.copy(
            color = colorResource(id = R.color.white),
            fontSize = ScreenScale.scaleInt(12).sp,
            fontWeight = weight,
            textAlign = TextAlign.Start
        )
    )
}
internal fun getFreeTrialTimeLeft() : String {
    // With no stored profile, no user or no expiry, the expiry becomes the current time. That
    // leads to the all-zero text below.
    val freeTrialExpiry = AppUtils.fromJson<UserProfileData>(GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA)?.user?.freeTrialExpiry
            ?: Clock().timeInMillis

    // clockDiff is built from the expiry through shiftBy(-1, current time), and its timeInMillis
    // decides the branch below.
    val clockDiff = Clock(freeTrialExpiry).shiftBy(-1, Clock().timeInMillis)

    var formatString = ""
    // Zero or negative time left always prints "00d : 00h : 00m".
    if (clockDiff.timeInMillis <= 0L) {
        formatString = "00d : 00h : 00m"
    } else {
        // 3_600_000 ms is one hour
        val pattern = if (clockDiff.timeInMillis >= 3_600_000L) 1110 else 111
        // After trimming, each single space of the formatted duration becomes " : ", so three
        // space-separated parts come out as three parts joined by " : ". Trimming first keeps a
        // separator from landing at either end.
        formatString = formatDurationWithPattern(clockDiff.timeInMillis, pattern, true).trim().replace(" ", " : ")
    }

    return formatString
}

@Composable
fun CoinFeatureSection(landingPageViewModel: LandingPageViewModel) {
    val model: CoinFeatureViewModel = mavericksViewModel()
    val coinPushStatus by model.collectAsState { it.coinPushStatus }
    val totalCoinsToBePush by model.collectAsState { it.totalCoinsToBePush }
    var showSuccess by remember { mutableStateOf(false) }
    // animatedCoins starts from the first collected total. The effect below keeps it equal to
    // later totals.
    var animatedCoins by remember { mutableStateOf(totalCoinsToBePush) }
    val context = LocalContext.current
    val isLoading = coinPushStatus is Loading<*>

    LaunchedEffect(totalCoinsToBePush) {
        animatedCoins = totalCoinsToBePush
    }
    LaunchedEffect(Unit) {
        // The pending total is fetched once each time the dialog enters composition.
        model.fetchTotalCoinsToBePush()
    }
    // On Success the dialog switches into its success mode, the landing page reloads its total,
    // and the status is reset. The same Success is therefore not handled again when the effect
    // restarts.
    LaunchedEffect(coinPushStatus) {
        if (coinPushStatus is Success<*>) {
            showSuccess = true
            landingPageViewModel.refreshTotalCoins()
            model.resetCoinPushStatus()
        }
    }

    // The dialog ignores outside dismiss requests; it is closed through its own actions.
    Dialog(onDismissRequest = {}, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The counter and the button both show animatedCoins as text.
            CoinCountText(animatedCoins.toString())
            // The button looks selected whenever no push is loading.
            SelectableButton(
                text = animatedCoins.toString(),
                selected = !isLoading,
                onClick = {
                    if (showSuccess) {
                        showSuccess = false
                        landingPageViewModel.hideCoinFeature()
                    } else if (!isLoading) {
                        model.pushCoins(context)
                    }
                }
            )
        }
    }
}

@Composable
fun SelectableButton(text: String, selected: Boolean, onClick: () -> Unit) {
    // When selected, the gradient runs from color_01A661 to color_2A79F7. When not selected, both
    // stops are transparent, so only the border shows.
    val startColor = colorResource(if (selected) R.color.color_01A661 else R.color.transparent)
    val endColor = colorResource(if (selected) R.color.color_2A79F7 else R.color.transparent)
    val gradient = Brush.horizontalGradient(listOf(startColor, endColor))
    val shape = RoundedCornerShape(scaledDp(40))
    // A selected button has a 0-unit transparent border, and an unselected one a 1-unit white
    // border. The click has no indication, and the padding is 16 by 4.
    Row(
        modifier = Modifier
            .background(brush = gradient, shape = shape)
            .border(
                if (selected) scaledDp(0) else scaledDp(1),
                colorResource(if (selected) R.color.transparent else R.color.white),
                RoundedCornerShape(40)
            )
            .composed {
                // indication = null removes the press ripple. composed gives each element its own
                // remembered interaction source.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
            }
            .padding(horizontal = scaledDp(16), vertical = scaledDp(4)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is always white, semi-bold and 12 scaled sp.
        AppText(
            text,
            AppTypography.labelStyle.copy(
                fontSize = scaledSp(12).sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            ),
            colorResource(R.color.white)
        )
    }
}

@Composable
fun CoinCounterSection(landingPageViewModel: LandingPageViewModel) {
    // totalCoins follows the landing page state. Each new value becomes the animation target
    // below.
    val totalCoins by landingPageViewModel.collectAsState { it.totalCoins }
    // The counter animates from the previous total to the new one over 2000 ms, so a change from
    // 100 to 150 shows the values between. The first value appears without animation.
    val animatedCoins by animateIntAsState(
        targetValue = totalCoins,
        animationSpec = tween(durationMillis = 2000),
        label = ""
    )
    // The whole counter is shifted 4 units down. The pill, the coin image and the badge share its
    // CenterStart alignment.
    Box(modifier = Modifier.offset(y = scaledDp(4))) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .background(colorResource(R.color.color_232425), RoundedCornerShape(40))
                .composed {
                    // A tap anywhere on the pill opens the coin history, with no indication drawn.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { landingPageViewModel.openCoinHistory() }
                    )
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Leaves room for the coin image drawn over the start of the counter
            Box(modifier = Modifier.width(scaledDp(34)))
            Spacer(modifier = Modifier.width(scaledDp(2)))
            Box(modifier = Modifier.padding(end = scaledDp(9))) {
                CoinCountText(animatedCoins.toString())
            }
        }
        // The coin image is declared after the pill, so it is drawn over the reserved 34-unit gap,
        // 10 units further left than the pill's start.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset(x = scaledDp(-10))
                .padding(scaledDp(2))
        ) {
            CoinImage(0f)
        }
        // The badge shows while IS_HISTORY_VISIT_AFTER_COIN_CREDIT is false. The flag is read
        // during composition and not observed.
        if (!GalvebexSharedPrefs.IS_HISTORY_VISIT_AFTER_COIN_CREDIT) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(scaledDp(-5), scaledDp(-15))
            ) {
                NewCoinsBadge(0f)
            }
        }
    }
}

@Composable
fun TextButton(text: String, onClick: () -> Unit) {
    val backgroundColor = colorResource(R.color.transparent)
    // The button has a transparent fill inside a 1-unit white border with 50 percent corners, a
    // click without indication, and 16 by 4 padding.
    Row(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(50))
            .border(scaledDp(1), colorResource(R.color.white), RoundedCornerShape(50))
            .composed {
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
            }
            .padding(horizontal = scaledDp(16), vertical = scaledDp(4)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            text,
            AppTypography.labelStyle.copy(
                fontSize = scaledSp(12).sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            ),
            colorResource(R.color.white)
        )
    }
}

@Composable
fun InviteFriendScreen(
    context: Context,
    queryState: MutableState<String>,
    scope: CoroutineScope,
    selectedState: MutableState<Boolean>,
    model: InviteFriendViewModel,
) {
    val listState = rememberLazyListState()
    val allContacts = remember { mutableStateListOf<DisplayContactData>() }
    val filteredContacts = remember { mutableStateListOf<DisplayContactData>() }
    val searchQuery = remember { mutableStateOf(TextFieldValue("")) }
    val isSearching = remember { mutableStateOf(false) }
    val pendingNumbers = remember { mutableStateListOf<String>() }
    // invitingState follows the view model's invitingNumbers list.
    val invitingState = collectState(model) { it.invitingNumbers }

    // The effect is keyed on the size only, so a change that swaps numbers without changing the
    // count does not refresh pendingNumbers.
    LaunchedEffect(invitingState.value.size) {
        pendingNumbers.clear()
        pendingNumbers.addAll(invitingState.value)
    }
    // When the number of pending invites changes, this only writes a log entry.
    LaunchedEffect(pendingNumbers.size) {
        scope.launch {
            Logger.log()
        }
    }
    // Each change of the query text restarts this effect. An empty query shows every contact.
    // Otherwise a contact matches on a case-insensitive name substring or a case-sensitive number
    // substring, so "an" matches any name containing "AN" or "an".
    LaunchedEffect(searchQuery.value.text) {
        isSearching.value = true
        scope.launch {
            val query = searchQuery.value.text
            val matches = if (query.isEmpty()) {
                allContacts.toList()
            } else {
                allContacts.filter { it.name.contains(query, ignoreCase = true) || it.number.contains(query) }
            }
            filteredContacts.clear()
            filteredContacts.addAll(matches)
            isSearching.value = false
        }
    }
    // All contacts are loaded again whenever queryState changes. Both lists are filled before
    // selectedState is set to true.
    LaunchedEffect(queryState.value) {
        scope.launch {
            val contacts = model.loadContacts(context)
            allContacts.clear()
            allContacts.addAll(contacts)
            filteredContacts.clear()
            filteredContacts.addAll(contacts)
            selectedState.value = true
        }
    }
    // Each loaded list is stored on the server (androidx.lifecycle.u_2 kind 8).
    LaunchedEffect(allContacts.size, block = androidx.lifecycle.u_2(allContacts, scope, null, 8) as suspend CoroutineScope.() -> Unit)
    // The search field sits above the list. The list takes the rest of the column through weight
    // 1, so it scrolls inside the 20-unit padded area.
    Column(
        Modifier.fillMaxSize()
            .padding(20.scaleInt())
    ) {
        DetoxInputFieldPair(searchQuery, isSearching)

        // Contact List
        LazyColumn(
            Modifier.fillMaxWidth()
                .weight(1f),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // items reads the snapshot list, so filtering or reloading updates the rows with no
            // other wiring.
            items(filteredContacts) { contact ->
                ContactItem(
                    contact = contact,
                    pendingNumbers = pendingNumbers,
                    model = model,
                    context = context
                )
            }
        }
    }
}

@Composable
fun InviteButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    // The white pill uses the value 80 for its corners and is clickable with the default
    // indication, with 15 units of padding inside the tappable area.
    Row(
        modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.white),
                shape = RoundedCornerShape(80)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 15.scaleInt(), vertical = 15.scaleInt()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // A 23-unit button icon, a 6-unit gap, then the black label.
        ButtonIcon(23.scaleInt())
        HorizontalSpacer(6, Modifier)
        AppText(
            text,
            AppTypography.latoStyle.base.copy(
                fontSize = 16.scaleIntSize().sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            ),
            colorResource(R.color.black)
        )
    }
}

@Composable
fun ContactItem(
    contact: DisplayContactData,
    pendingNumbers: SnapshotStateList<String>,
    model: InviteFriendViewModel,
    context: Context
) {
    // Padding comes before the background, so the 8 vertical units lie outside each card as a gap
    // between rows. The later padding of 13 by 14 sits inside the card.
    Row(
        Modifier.fillMaxWidth()
            .padding(vertical = 8.scaleInt())
            .background(
                color = colorResource(R.color.color_232425),
                shape = RoundedCornerShape(10)
            )
            .padding(horizontal = 13.scaleInt(), vertical = 14.scaleInt()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Each row starts with an initial avatar built from the contact name, then a 13-unit gap.
        AvatarInitial(contact.name, 0)
        HorizontalSpacer(13, Modifier)

        // Contact Info
        Column(Modifier.weight(1f)) {
            DisplayText(
                Modifier.fillMaxWidth(), contact.name, null
            )
            MutedStyledText(
                5, FontWeight.Normal, contact.number, Modifier.fillMaxWidth()
            )
        }
        Spacer(Modifier.size(13.scaleInt()))

        // Invite Button
        Box(contentAlignment = Alignment.Center) {
            // A spinner is shown while an invite to this number is pending
            if (pendingNumbers.contains(contact.number)) {
                // The spinner replaces the button while the contact's number is among the pending
                // ones.
                CircularProgressIndicator(
                    modifier = Modifier.size(35.scaleInt()),
                    color = colorResource(R.color.white)
                )
            } else {
                // The label and look follow contact.isSelected: an invited contact shows the
                // invited string in the selected style. A tap calls inviteContact for the contact
                // in either state.
                SelectableButton(
                    stringResource(if (contact.isSelected) R.string.invited else R.string.invite),
                    contact.isSelected,
                    { inviteContact(context, contact) }
                )
            }
        }
    } // Row
}

fun setCollectionSemantics(context: AccessibilityNodeInfoCompat, node: SemanticsNode) {
    // unwrap gives the platform AccessibilityNodeInfo that the collection info is written to.
    val info = context.unwrap()
    val collectionInfo = node.config.getOrNull(SemanticsProperties.CollectionInfo)
    if (collectionInfo != null) {
        // An explicit CollectionInfo on the node is used first, with its row and column counts
        // copied as they are. The derived layout below is then skipped.
        info.collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(
            collectionInfo.rowCount,
            collectionInfo.columnCount,
            false,
            0
        )
        return
    }
    // Without explicit info, only the children of a SelectableGroup node that carry the Selected
    // property are collected. A node outside such a group gets no collection info.
    val selectedChildren = ArrayList<SemanticsNode>()
    if (node.config.getOrNull(SemanticsProperties.SelectableGroup) != null) {
        val children = node.children
        for (i in children.indices) {
            val child = children[i]
            if (child.config.contains(SemanticsProperties.Selected)) {
                selectedChildren.add(child)
            }
        }
    }
    if (selectedChildren.isNotEmpty()) {
        // For example, four selectable tabs in a row are reported as 1 row by 4 columns, and four
        // stacked options as 4 rows by 1 column.
        val horizontal = isSpacingValid(selectedChildren)
        info.collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(
            if (horizontal) 1 else selectedChildren.size,
            if (horizontal) selectedChildren.size else 1,
            false,
            0
        )
    }
}

fun setCollectionItemSemantics(context: AccessibilityNodeInfoCompat, node: SemanticsNode) {
    // Item info set on the node itself is not handled
    if (node.config.getOrNull(SemanticsProperties.CollectionItemInfo) != null) throw ClassCastException()
    // The node is left unchanged unless its parent is a SelectableGroup whose CollectionInfo, if
    // any, has no negative count, and the node itself carries the Selected property.
    val parent = node.parent ?: return
    if (parent.config.getOrNull(SemanticsProperties.SelectableGroup) == null) return
    val cInfo = parent.config.getOrNull(SemanticsProperties.CollectionInfo)
    if (cInfo != null && (cInfo.rowCount < 0 || cInfo.columnCount < 0)) return
    if (!node.config.contains(SemanticsProperties.Selected)) return
    val siblings = ArrayList<SemanticsNode>()
    var index = 0
    val children = parent.children
    for (i in children.indices) {
        val sibling = children[i]
        if (sibling.config.contains(SemanticsProperties.Selected)) {
            siblings.add(sibling)
            // index counts the selectable siblings placed before this node. For the third tab by
            // place order it is 2. The node itself is not counted, since its placeOrder is not
            // less than its own.
            if (sibling.layoutNode.placeOrder < node.layoutNode.placeOrder) {
                index++
            }
        }
    }
    if (siblings.isNotEmpty()) {
        val horizontal = isSpacingValid(siblings)
        // A horizontal group puts the item in row 0 at column index, and a vertical group in
        // column 0 at row index. Each item spans one row and one column.
        val rowIndex = if (horizontal) 0 else index
        val columnIndex = if (horizontal) index else 0
        // The selected flag defaults to false when the property holds no value.
        val selected = node.config.getOrNull(SemanticsProperties.Selected) ?: false
        context.unwrap().collectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
            rowIndex, 1, columnIndex, 1, false, selected
        )
    }
}

@Composable
fun HighlightedText(
    modifier: Modifier, text: String, fontWeight: FontWeight = FontWeight.Medium
) {
    // "$" opens and "#" closes a highlighted part
    val taggedText = text
        .replace("$", "<c>").replace(
            "#", "</c>"
        )

    // For example, "Save $20#" reaches buildHighlightedString as "Save <c>20</c>" together with
    // the color_01A661 colour.
    val annotatedString = buildHighlightedString(colorResource(R.color.color_01A661), taggedText)
    Text(
        text = annotatedString,
        modifier = modifier,
        style = AppTypography.latoStyle.base.copy(
            color = colorResource(R.color.white),
            fontSize = 16.scaleIntSize().sp,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center
        )
    )
}

@Composable
fun CountryFlag(countryCode: String, fontSize: TextUnit) {
    val flagText = try {
        // An empty code or "global" shows the globe without reading any character.
        if (countryCode.isEmpty() || countryCode == "global") {
            "🌎" // Global icon
        } else {
            // Map both letters to regional indicator symbols
            val firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6
            val secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6
            val flagEmoji = String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
            flagEmoji
        }
    } catch (e: Exception) {
        // A one-character code makes codePointAt(countryCode, 1) throw, which lands here and shows
        // the globe after logging.
        Logger.log()
        "🌎"
    }

    Text(
        modifier = Modifier,
        text = flagText,
        style = AppTypography.latoStyle.base.copy(
            color = colorResource(R.color.white),
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    )
}

@Composable
fun ActionButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // The button is a white pill (value 80) with clickBlackEffect for the click and 16 units of
    // padding on each side.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white), RoundedCornerShape(80))
                .clickBlackEffect(onClick)
                .padding(horizontal = 16.ScreenScale(), vertical = 16.ScreenScale()),
        verticalArrangement = Arrangement.d,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(21.ScreenScale())
        AutoEndPadder(5, Modifier)
        AppText(
            text = text,
            style =
                AppTypography.baseStyle.copy(
                    fontSize = 14.scaledFontSize().sp,
                    fontWeight = FontWeight.w,
                    textAlign = TextAlign.Center,
                ),
            color = colorResource(R.color.black),
        )
    }
}

fun serializeTriggers(triggers: Set<Constraints.ContentUriTrigger>): ByteArray =
    if (triggers.isEmpty()) {
        // An empty set writes nothing at all, not even a count of 0, so a reader must treat length
        // 0 as no triggers.
        ByteArray(0)
    } else {
        ByteArrayOutputStream().use { baos ->
            ObjectOutputStream(baos).use { oos ->
                oos.writeInt(triggers.size)
                // Each trigger writes its URI with writeUTF, then its descendants flag. writeUTF
                // throws UTFDataFormatException for a string whose encoded form exceeds 65535
                // bytes.
                triggers.forEach { dt ->
                    oos.writeUTF(dt.uri.toString())
                    oos.writeBoolean(dt.isTriggeredForDescendants)
                }
            }
            // toByteArray runs after the inner use has closed and flushed the ObjectOutputStream,
            // so the count and every trigger are present.
            baos.toByteArray()
        }
    }

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun LandingPageContent(
    landingPageViewModel: LandingPageViewModel,
    sessionViewModel: FocusSessionViewModel,
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
) {
    // Each observed value is a state holder that is read later, in the effects and in the sheet or
    // page content.
    val selectedApps = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::selectedApps)
    val isSessionRunning = landingPageViewModel.observeAsStateSelection { it.isSessionRunning }
    val selectedWebsites = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::selectedWebsites)
    val selectedKeywords = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::selectedKeywords)
    val appsList = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::appListToShow)
    val websites = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::websiteListToShow)
    val keywords = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::keywordList)
    val selectedDuration = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::selectedDuration)
    val isLoading = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::isLoading)
    val showBottomBar = landingPageViewModel.observeAsStateBinding(LandingPageViewModel::isBottomSheetOpen)
    // Writing a new duration into remainingTime restarts the timer effect below with that value.
    val remainingTime = remember { mutableStateOf(TimeDuration.of(8760, 0)) }
    BackHandler(
        enabled = false,
        onBack = {
            landingPageViewModel.disEnableStickerMode()
        },
    )
    val currentStep = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::currentStep)
    val isSheetOpen = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::isSessionSheetOpen)
    val intention = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::intention)
    val bottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )
    // type is one shared flag. It goes to both toggle callbacks below and to the sheet and page
    // content.
    val type =
        remember {
            mutableStateOf(false)
        }
    val context = LocalContext.current
    // The sheet gets rounded top corners except on the selection steps.
    val what =
        when (currentStep.value) {
            // The sheet shape below rounds its top corners by 20 only when this value is not 0.
            BlockSetupStep.APP_SELECTION, BlockSetupStep.SELECT_WEBSITE, BlockSetupStep.SELECT_KEYWORD -> 0
            else -> 1
        }
    // The context is cast to Activity, so the screen must sit in an activity context. One review
    // manager is kept for each composition.
    val reviewManager = remember { ReviewManagerFactory.create(context as Activity) }

    val list =
        remember {
            listOf(
                ExtraOptionModel(R.drawable.ic_premium_block_new_install, R.string.block_new_install_app_title, R.string.block_new_install_app_message),
                ExtraOptionModel(R.drawable.ic_premium_block_adult_website, R.string.block_adult_websites_title, R.string.block_adult_websites_message),
                ExtraOptionModel(R.drawable.ic_website_icon, R.string.unsupported_browsers_title, R.string.unsupported_browsers_description),
            )
        }
    LaunchedEffect(Unit) {
        // Initial data loads once, when this content first enters composition.
        sessionViewModel.loadInitialData()
    }
    LaunchedEffect(remainingTime.value) {
        sessionViewModel.initializeTimer(remainingTime.value)
    }
    LaunchedEffect(showBottomBar.value) {
        // Opening or closing the bottom bar hands type and remainingTime to the view model.
        sessionViewModel.onBottomSheetToggled(type, remainingTime)
    }
    LaunchedEffect(isSessionRunning.value) {
        // A change in whether a session runs also hands type and remainingTime to the view model,
        // through a separate callback.
        sessionViewModel.onSessionRunningChanged(type, remainingTime)
    }
    LaunchedEffect(bottomSheetState.isVisible) {
        // The view model learns from the sheet state itself whether the sheet is visible,
        // including hides that did not come from isSheetOpen.
        sessionViewModel.changeSessionSettingIsOpen(bottomSheetState.isVisible)
    }
    LaunchedEffect(isSheetOpen.value) {
        // The animation runs in coroutineScope rather than in the effect's coroutine, so it is not
        // cancelled when isSheetOpen flips again and restarts the effect.
        coroutineScope.launch {
            if (isSheetOpen.value) {
                bottomSheetState.show()
            } else {
                bottomSheetState.hide()
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // With sheetGesturesEnabled false, drags do not move the sheet. Showing and hiding go
        // through the state driven by the effect above.
        ModalBottomSheetLayout(
            sheetContent = {
                PageContent(
                    landingPageViewModel = landingPageViewModel,
                    sessionViewModel = sessionViewModel,
                    remainingTime = remainingTime,
                    type = type,
                    currentStep = currentStep,
                    intention = intention,
                )
            },
            sheetState = bottomSheetState,
            sheetGesturesEnabled = false,
            sheetShape =
                RoundedCornerShape(
                    topStart = if (what != 0) 20.ScreenScale() else 0.ScreenScale(),
                    topEnd = if (what != 0) 20.ScreenScale() else 0.ScreenScale(),
                ),
            sheetBackgroundColor = colorResource(R.color.FF1C1E20),
            sheetContentColor = colorResource(R.color.new_ob_bg),
            scrimColor = colorResource(R.color.overlay_dark_70),
            content = {
                LandingPageContent(
                    landingPageViewModel = landingPageViewModel,
                    type = type,
                    context = context,
                    selectedApps = selectedApps,
                    selectedWebsites = selectedWebsites,
                    selectedKeywords = selectedKeywords,
                    appsList = appsList,
                    sessionViewModel = sessionViewModel,
                    websites = websites,
                    keywords = keywords,
                    selectedDuration = selectedDuration,
                    intention = intention,
                    coroutineScope = coroutineScope,
                    snackbarHostState = snackbarHostState,
                    reviewManager = reviewManager,
                    extraOptionModelList = list,
                )
            },
        )
        // The overlay follows the loading flag, with overlay_dark_40 as its shadow colour.
        ShowToastIfBottomSheetClosedFunction(
            context = LocalContext.current,
            isShowing = isLoading.value,
            bottomShadowColor = colorResource(R.color.overlay_dark_40),
        )
    }
}

@Composable
fun StyledText(
    modifier: Modifier,
    text: String,
    fontSize: Int = 24,
    color: Color = colorResource(R.color.color_01A661),
    textAlign: TextAlign = TextAlign.Center,
) {
    // The colour defaults to color_01A661, the size to 24 scaled through scaledFontSize, and the
    // weight is w.
    Text(
        text = text,
        modifier = modifier,
        style =
            AppTypography.baseStyle.copy(
                color = color,
                fontSize = fontSize.scaledFontSize().sp,
                fontWeight = FontWeight.w,
                textAlign = textAlign,
            ),
    )
}

fun workStateToInt(state: WorkInfo.State): Int =
    when (state) {
        WorkInfo.State.ENQUEUED -> 0
        WorkInfo.State.RUNNING -> 1
        WorkInfo.State.SUCCEEDED -> 2
        WorkInfo.State.FAILED -> 3
        WorkInfo.State.BLOCKED -> 4
        WorkInfo.State.CANCELLED -> 5
    }

@Composable
fun showProfilePair(profile1: Pair<String, String>, profile2: Pair<String, String>) {
    // The profiles and the five stars share one centred Box, and stars listed after the profiles
    // are drawn on top.
    Box(contentAlignment = Alignment.Center) {
        ProfilePairContent(profile1, profile2)
        // Decorative stars around the profiles: icon size, x offset, y offset
        listOf(
            Triple(23, ScreenScale.scaledDp(-130), -ScreenScale.scaledDp(60)),
            Triple(16, ScreenScale.scaledDp(-115), -ScreenScale.scaledDp(40)),
            Triple(16, ScreenScale.scaledDp(-120), ScreenScale.scaledDp(30)),
            Triple(23, ScreenScale.scaledDp(120), ScreenScale.scaledDp(-65)),
            Triple(23, ScreenScale.scaledDp(120), ScreenScale.scaledDp(50)),
        ).forEach { (size, x, y) ->
            Icon(
                painter = painterResource(R.drawable.new_star),
                contentDescription = null,
                modifier = Modifier.size(ScreenScale.scaledDp(size)).offset(x, y),
                tint = colorResource(R.color.color_FFBD14),
            )
        }
    }
}




@Composable
fun showCaption(
    modifier: Modifier,
    text: String,
) {
    // The caption is centred in color_6B6B6B at 18 scaled sp.
    Text(
        text,
        modifier = modifier,
        style = AppTypography.latoStyle.copy(
            color = colorResource(R.color.color_6B6B6B),
            fontSize = ScreenScale.scaledSp(18).sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        ),
    )
}


@Composable
fun showGetCoinsButton(onClick: () -> Unit) {
    val gradientColors = listOf(
        colorResource(R.color.color_01A661),
        colorResource(R.color.color_2A79F7)
    )

    // The pill has a horizontal gradient from color_01A661 to color_2A79F7 with corner 40, a click
    // without indication, and 16 units of padding inside the tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(gradientColors), RoundedCornerShape(ScreenScale.scaledDp(40)))
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onClick() }
            }
            .padding(ScreenScale.scaledDp(16)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label comes from the get_zen_coins_for_free string, in bold white at 16 scaled sp.
        Text(
            stringResource(R.string.get_zen_coins_for_free),
            style = AppTypography.latoStyle.copy(
                color = colorResource(R.color.white),
                fontSize = ScreenScale.scaledSp(16).sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
        )
    }
}




@Composable
fun showFriendProfile(
    landingPageViewModel: LandingPageViewModel,
    loginToken: String?,
    friendsUserName: String,
) {
    LaunchedEffect(Unit) {
        // The click event is logged once each time the profile enters composition, not on
        // recomposition.
        AppHelpers.logClickEvent()
    }

    ScreenBackground {
        // The friend profile content is drawn over ScreenBackground with the login token, which
        // may be null, and the friend's user name.
        FriendProfileContent(landingPageViewModel, loginToken, friendsUserName)
    }
}


@Composable
fun showCollectButton(onClick: () -> Unit) {
    val gradientColors = listOf(
        colorResource(R.color.color_01A661),
        colorResource(R.color.color_2A79F7)
    )

    // This is the same gradient as showGetCoinsButton but with corner 10 and 14 units of padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(gradientColors), RoundedCornerShape(ScreenScale.scaledDp(10)))
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onClick() }
            }
            .padding(ScreenScale.scaledDp(14)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label comes from the collect_tag string, in medium white at 14 scaled sp.
        Text(
            stringResource(R.string.collect_tag),
            style = AppTypography.latoStyle.copy(
                color = colorResource(R.color.white),
                fontSize = ScreenScale.scaledSp(14).sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            ),
        )
    }
}


@Composable
fun showInfoCard(
    title: String,
    desc: String,
    cornerRadius: Int,
    callback: () -> Unit
) {
    // The outer padding is 20 by 17. The inner card has the value 10 and color_131313 as its
    // background.
    CardContainer(
        modifier = Modifier.padding(horizontal = ScreenScale.scaledDp(20), vertical = ScreenScale.scaledDp(17)),
        contentModifier = Modifier.cardBackground(10, colorResource(R.color.color_131313)),
    ) {
        InfoCardContent(title, desc, cornerRadius, callback)
    }
}


@Composable
fun showTextButton(
    text: String,
    fontSize: Int = 0,
    onClick: () -> Unit
) {
   // Padding comes before clickable, so only the area inside the 19-unit padding reacts to taps.
   Row(
       modifier = Modifier
           .fillMaxWidth()
           .roundedBackground(50, colorResource(R.color.white))
           .roundedBorder(50, ScreenScale.scaledDp(0), colorResource(R.color.transparent))
           .padding(ScreenScale.scaledDp(19))
           .clickable { onClick() },
       horizontalArrangement = Arrangement.Center,
       verticalAlignment = Alignment.CenterVertically,
   ) {
       // A zero resource id means the button has no leading icon
       if (fontSize != 0) {
           ButtonIcon(fontSize)
           Spacer(Modifier.size(ScreenScale.scaledDp(5)))
       }
       ColoredText(
           text,
           AppTypography.latoStyle.copy(
               fontSize = ScreenScale.scaledSp(16).sp,
               fontWeight = FontWeight.Bold,
               textAlign = TextAlign.Center,
           ),
           colorResource(R.color.black),
       )
   }
}

fun infoButton(text: String, desc: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val impl = composer as Composer
    // A restart group opens with a fixed key. The scope returned by endRestartGroup below gets a
    // block that can run this function again.
    impl.startRestartGroup(660607181)
    val i3 = if (impl.changed(text)) 32 else 16
    val i4 = if (impl.changed(desc)) 256 else 128
    // Each parameter adds a bit pair: 32/16 for text, 256/128 for desc, 2048/1024 for selected and
    // 16384/8192 for onClick, the higher bit meaning changed. Masking with 9363 gives 9362 only
    // when all four "same" bits and bit 2 of changed are set and bit 1 is clear; then, while the
    // composer is skipping, the body is skipped.
    if (((i3 or changed or i4 or (if (impl.changed(selected)) 2048 else 1024) or (if (impl.changedInstance(onClick)) 16384 else 8192)) and 9363) == 9362 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val boxModifier = ComposeUtils.applyLayoutWeight(ModifierCompanion.INSTANCE, 1f)
        val i5 = ScreenScale.scaleInt(16)
        // The card content is wrapped by composableLambda under its own key, capturing selected,
        // onClick, text and desc, so the card can recompose that content without rerunning this
        // function.
        app.ui.cards.AppHelpers.CardSurface(PaddingKt.padding(boxModifier, ScreenScale.scaleInt(13), i5), null, ScreenScale.scaleInt(10), 0L,
            ComposableLambdas.composableLambda(1730549020, ComposeContentLambda(selected, onClick, text, desc), impl), impl, 24960, 10)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart block is ComposeActionWrapper, built from changed and the four arguments.
        scope.block = ComposeActionWrapper(changed, 0, text, desc, onClick, selected)
    }
}

fun labeledButton(
    text: String,
    selected: Boolean,
    textAlign: Int,
    fontWeight: FontWeight?,
    cornerRadius: Float,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(442308243)
    var align = textAlign
    var radius = cornerRadius
    var dirty = (if (impl.changed(text)) 4 else 2) or changed
    // selected's bits (0x30) are computed here only when the caller has not already set them in
    // changed.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(selected)) 32 else 16)
    }
    // With bit 4 of default set, textAlign is treated as defaulted and its slot gets 128 without a
    // change check.
    val alignDirty = if ((default and 4) == 0 && impl.changed(align)) 256 else 128
    var dirty1 = dirty or alignDirty
    val weightDefault = default and 8
    var weight = fontWeight
    // A defaulted fontWeight gets both bits 0xc00, and a defaulted radius 0x6000. The skip test
    // below treats these like unchanged.
    if (weightDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty1 = dirty1 or (if (impl.changed(fontWeight)) 2048 else 1024)
    }
    val radiusDefault = default and 0x10
    if (radiusDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty1 = dirty1 or (if (impl.changed(radius)) 16384 else 8192)
    }
    var dirty2 = dirty1 or (if (impl.changedInstance(onClick)) 131072 else 65536)
    // 0x12493 is the same skip mask widened by onClick's slot: 74898 requires every "same" bit and
    // bit 2 of changed set, with bit 1 clear.
    if ((0x12493 and dirty2) == 74898 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startDefaults()
        // When the caller marks the defaults as resolved (bit 0 of changed) and the composer's
        // defaults are still valid, the passed values are kept. Otherwise defaulted parameters
        // become textAlign 3, FontWeight.Medium and radius scaleInt(90).
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            if ((default and 4) != 0) {
                // Clearing 0x380 empties textAlign's slot when that parameter was defaulted.
                dirty2 = dirty2 and 0x380.inv()
            }
        } else {
            if ((default and 4) != 0) {
                dirty2 = dirty2 and 0x380.inv()
                align = 3
            }
            if (weightDefault != 0) {
                weight = FontWeight.Medium
            }
            if (radiusDefault != 0) {
                radius = ScreenScale.scaleInt(90)
            }
        }
        impl.endDefaults()
        val startColorRes: Int
        if (selected) {
            // Each branch uses its own replace-group key, so the composer keeps the two colour
            // lookups apart when selected flips.
            impl.startReplaceGroup(1765684686)
            startColorRes = ColorResources.color_01A661
        } else {
            impl.startReplaceGroup(1765686158)
            startColorRes = ColorResources.color_272727
        }
        val startColor = ThemeColors.themeColor(impl, startColorRes)
        impl.endReplaceGroup()
        val startColorValue = Color(startColor)
        val endColorRes: Int
        if (selected) {
            impl.startReplaceGroup(1765688398)
            endColorRes = ColorResources.color_2A79F7
        } else {
            impl.startReplaceGroup(1765689870)
            endColorRes = ColorResources.color_272727
        }
        val endColor = ThemeColors.themeColor(impl, endColorRes)
        impl.endReplaceGroup()
        // The gradient runs between the two resolved colours: color_01A661 to color_2A79F7 when
        // selected, and flat color_272727 otherwise.
        val brush = PaddingHelpers.gradient(ArrayUtils.listOf(arrayOf(startColorValue, Color(endColor))), 0.0f, 14)
        val baseStyle = AppTypography.styles.body
        val fontSize = TextUnits.pack(ScreenScale.scaleIntSize(16), 4294967296L)
        val style = TextStyle.copy(baseStyle, ThemeColors.themeColor(impl, ColorResources.white), fontSize, weight, null, null, 0L, null, align, 0L, null, null,
            16744440)
        // The text itself is the button. It fills the width, is painted with the gradient in the
        // rounded radius, padded 16, and clicked through ComposeLambda(6, onClick).
        TextComposables.text(text,
            ClickModifiers.composed(PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1f), brush,
                RoundedShapes.rounded(radius), 4), ScreenScale.scaleInt(16)), ComposeLambda(6, onClick)),
            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, impl, dirty2 and 0xe, 0, 65532)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // ButtonLambda captures the resolved align, weight and radius, so the restart runs with
        // values rather than recomputing the defaults.
        scope.block = ButtonLambda(text, selected, align, weight, radius, onClick, changed, default)
    }
}

fun permissionContent(permissionState: PermissionState, appInfoLauncher: ScaffoldState, context: Context, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-135320545)
    // There are three slots: 4/2 for permissionState, 32/16 for the launcher and 256/128 for
    // context. 0x93 against 146 (128 + 16 + 2) means all three are unchanged and bit 2 of changed
    // is set.
    val dirty = changed or (if (impl.changed(permissionState)) 4 else 2) or (if (impl.changedInstance(appInfoLauncher)) 32 else 16) or (if (impl.changedInstance(context)) 256 else 128)
    if ((dirty and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val modifierCompanion = ModifierCompanion.INSTANCE
        val rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifierCompanion, 1f),
            ScreenScale.scaleInt(20), ScreenScale.scaleInt(0))
        val row = RowLayoutScope.measurePolicy(Arrangements.ColumnArrangement, Alignments.ColumnAlignment, impl, 0)
        val keyHashLong = impl.compositeKeyHashCode
        // Int hash of the long composite key
        val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val contentModifier = ClickModifiers.materialize(impl, rowModifier)
        val constructor = ComposeNode.Constructor
        // startReusableNode, then createNode when inserting or useNode when updating, opens a
        // layout node. The setters apply the measure policy, composition locals, key hash and
        // modifier, children follow, and each opened node must be closed by exactly one endNode.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeNode.SetMeasurePolicy
        ComposableFunctions.set(impl, row, setMeasurePolicy)
        val setLocals = ComposeNode.SetResolvedCompositionLocals
        ComposableFunctions.set(impl, localMap, setLocals)
        val setKeyHash = ComposeNode.SetCompositeKeyHash
        // The key hash is applied again only when inserting or when the remembered value differs,
        // so unchanged nodes skip the update.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            CompositeKeyHashes.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        val setModifier = ComposeNode.SetModifier
        ComposableFunctions.set(impl, contentModifier, setModifier)
        // The column holds a 17-unit gap, the permission message, a 12-unit gap and the info
        // caption, then the weighted box holding the button.
        WeightedRowLayout.Row(impl, SizeKt.height(modifierCompanion, ScreenScale.scaleInt(17)))
        StyledText(SizeKt.fillMaxWidth(modifierCompanion, 1f), TorteMexUi.stringResource(impl, StringResources.contact_page_permission_message), 0,
            ThemeColors.themeColor(impl, ColorResources.white), 5, impl, 6, 4)
        WeightedRowLayout.Row(impl, SizeKt.height(modifierCompanion, ScreenScale.scaleInt(12)))
        GrayCaptionText(SizeKt.fillMaxWidth(modifierCompanion, 1f), TorteMexUi.stringResource(impl, StringResources.contact_page_permission_info), impl, 6)

        val modifier = SizeKt.fillMaxWidth(modifierCompanion, 1f)
        // The constant weight 1 always passes this check, and the weight element is built with
        // fill set to true.
        if (!(1.0f > 0.0)) {
            Preconditions2.throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Weight 1 lets the box take all the height the column leaves, so the button can align
        // inside it.
        val weightedModifier = modifier.then(LayoutWeightElement(1f, true))
        val box = BoxLayouts.alignmentMeasurePolicy(Alignments.BoxAlignment, false)
        val boxKeyHashLong = impl.compositeKeyHashCode
        val boxKeyHash = (boxKeyHashLong xor (boxKeyHashLong ushr 32)).toInt()
        val boxLocalMap = impl.currentCompositionLocalMap
        val boxModifier = ClickModifiers.materialize(impl, weightedModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposableFunctions.set(impl, box, setMeasurePolicy)
        ComposableFunctions.set(impl, boxLocalMap, setLocals)
        if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
            CompositeKeyHashes.updateKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
        }
        ComposableFunctions.set(impl, boxModifier, setModifier)
        UiBase.boxDecoration(impl, 0)
        val buttonAlignment = Alignments.ButtonAlignment
        val buttonModifier = BoxScopeInstance.INSTANCE.align(modifierCompanion, buttonAlignment)
        val label = TorteMexUi.stringResource(impl, StringResources.give_permission)
        impl.startReplaceGroup(-731311904)
        // stateChanged is true when permissionState's slot reads changed (4). With a changed
        // launcher or context it forces a new ActionDispatcher; otherwise the remembered one is
        // reused.
        val stateChanged = (dirty and 0xe) == 4
        val invalid = ((dirty and 0x70) == 32 || impl.changedInstance(appInfoLauncher)) or stateChanged or impl.changedInstance(context)
        var action = impl.rememberedValue()
        // ComposerConstants.EMPTY marks a slot never written, so the first composition always
        // creates the action.
        if (invalid || action === ComposerConstants.EMPTY) {
            action = ActionDispatcher(permissionState, appInfoLauncher, context, 10)
            impl.updateRememberedValue(action)
        }
        val onGivePermission = action as () -> Unit
        impl.endReplaceGroup()
        // The button text is the give_permission string, and a tap runs the remembered
        // ActionDispatcher.
        clickableText(0, impl, label, onGivePermission, buttonModifier)
        // The two endNode calls close the box and then the column, in reverse order of opening.
        impl.endNode()
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // RecomposeCallback captures changed, 7 and the three inputs for rerunning this content.
        scope.block = RecomposeCallback(changed, 7, permissionState, appInfoLauncher, context)
    }
}

fun shareButton(onClick: () -> Unit, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-132497657)
    // An unchanged onClick adds 2, so the test passes unless bit 0 of changed is set. A changed
    // onClick adds 4, which lies outside mask 3, so the body then runs unless changed itself
    // carries 2.
    if ((((if (impl.changedInstance(onClick)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val startColor = Color(ThemeColors.themeColor(impl, ColorResources.color_01A661))
        val endColor = ThemeColors.themeColor(impl, ColorResources.color_2A79F7)
        val brush = PaddingHelpers.gradient(ArrayUtils.listOf(arrayOf(startColor, Color(endColor))), 0.0f, 14)
        val modifierCompanion = ModifierCompanion.INSTANCE
        // The modifier fills the width, paints the gradient with corner 10, is clicked through
        // ComposeLambda(7, onClick) and is padded 12 inside the tappable area.
        val boxModifier = PaddingKt.padding(ClickModifiers.composed(
            BackgroundKt.background(SizeKt.fillMaxWidth(modifierCompanion, 1f), brush,
                RoundedShapes.rounded(ScreenScale.scaleInt(10)), 4), ComposeLambda(7, onClick)),
            ScreenScale.scaleInt(12))
        val row = BoxLayoutMeasure.measurePolicy(Arrangements.RowArrangement, Alignments.RowAlignment, impl, 54)
        val keyHashLong = impl.compositeKeyHashCode
        val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val rowModifier = ClickModifiers.materialize(impl, boxModifier)
        val constructor = ComposeNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposableFunctions.set(impl, row, ComposeNode.SetMeasurePolicy)
        ComposableFunctions.set(impl, localMap, ComposeNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            CompositeKeyHashes.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposableFunctions.set(impl, rowModifier, ComposeNode.SetModifier)
        // The share icon, a 5-unit gap and the share string in medium white at 14 scaled sp form
        // the row.
        UiBase.icon(DrawableResources.ic_referral_share, 0f, impl, 0, 2)
        ComposeHelpers.horizontalSpace(5, modifierCompanion, impl)
        val label = TorteMexUi.stringResource(impl, StringResources.share)
        val baseStyle = AppTypography.styles.body
        val fontSize = TextUnits.pack(ScreenScale.scaleIntSize(14), 4294967296L)
        val weight = FontWeight.Medium
        TextComposables.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            TextStyle.copy(baseStyle, ThemeColors.themeColor(impl, ColorResources.white), fontSize, weight, null, null, 0L, null, 3, 0L, null, null, 16744440),
            impl, 0, 0, 65534)
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // RestartLambda captures onClick, changed and 3 for the restart.
        scope.block = RestartLambda(onClick, changed, 3)
    }
}

fun sparkleLabel(text: String, fontSize: Int, color: Long, fontWeight: FontWeight?, textAlign: Int, composer: Composer, changed: Int) {
    val modifierCompanion = ModifierCompanion.INSTANCE
    val impl = composer as Composer
    impl.startRestartGroup(-925080130)
    // Only text (32/16) and color (2048/1024) get change checks. The constant 0x16000 is always
    // or-ed into the mask, and fontSize is not checked.
    val dirty = changed or (if (impl.changed(text)) 32 else 16) or (if (impl.changed(color)) 2048 else 1024) or 0x16000
    val weight: FontWeight?
    val align: Int
    if ((0x12493 and dirty) == 74898 && impl.skipping) {
        impl.skipToGroupEnd()
        weight = fontWeight
        align = textAlign
    } else {
        impl.startDefaults()
        val dirty1: Int
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            dirty1 = dirty and 0x70000.inv()
            weight = fontWeight
            align = textAlign
        } else {
            // Outside a restart with resolved defaults, weight and alignment always become
            // FontWeight.Bold and 3, whatever the caller passed.
            weight = FontWeight.Bold
            dirty1 = dirty and 0x70000.inv()
            align = 3
        }
        impl.endDefaults()
        val rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1f)
        val row = BoxLayoutMeasure.measurePolicy(Arrangements.RowArrangement, Alignments.RowAlignment, impl, 54)
        val keyHashLong = impl.compositeKeyHashCode
        val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val contentModifier = ClickModifiers.materialize(impl, rowModifier)
        val constructor = ComposeNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposableFunctions.set(impl, row, ComposeNode.SetMeasurePolicy)
        ComposableFunctions.set(impl, localMap, ComposeNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            CompositeKeyHashes.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposableFunctions.set(impl, contentModifier, ComposeNode.SetModifier)
        // The style's colour is 0L. The real colour reaches StyledString as its own argument
        // below.
        val spanStyle = TextStyle.copy(AppTypography.styles.body, 0L, TextUnits.pack(ScreenScale.scaleIntSize(fontSize), 4294967296L), weight, null, null, 0L,
            null, align, 0L, null, null, 16744441)
        // Shifting right by 3 moves text's bits from 32/16 to 4/2 (kept by 0xe) and color's from
        // 2048/1024 to 256/128 (kept by 0x380). 0xc00 is or-ed in for StyledString's fourth slot.
        val shifted = dirty1 shr 3
        StyledTexts.StyledString(text, spanStyle, color, modifierCompanion, impl, (shifted and 0x380) or ((shifted and 0xe) or 0xc00), 0)
        ComposeHelpers.horizontalSpace(4, modifierCompanion, impl)
        // A 24-unit sparkle icon follows the label after a 4-unit gap.
        UiBase.icon(DrawableResources.ic_sparkles, ScreenScale.scaleInt(24), impl, 48, 0)
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // SectionHeaderContent captures the resolved weight and align, so restarts keep them.
        scope.block = SectionHeaderContent(text, fontSize, color, weight, align, changed)
    }
}

fun whatsAppShareButton(onClick: () -> Unit, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-504359080)
    if ((((if (impl.changedInstance(onClick)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val modifierCompanion = ModifierCompanion.INSTANCE
        // The modifier is a full-width ButtonModifiers.button with the value 10 in color_2AB540,
        // clicked through ComposeLambda(8, onClick) and padded 9.
        val boxModifier = PaddingKt.padding(ClickModifiers.composed(ButtonModifiers.button(10,
            SizeKt.fillMaxWidth(modifierCompanion, 1f), ThemeColors.themeColor(impl, ColorResources.color_2AB540)),
            ComposeLambda(8, onClick)), ScreenScale.scaleInt(9))
        val row = BoxLayoutMeasure.measurePolicy(Arrangements.RowArrangement, Alignments.RowAlignment, impl, 54)
        val keyHashLong = impl.compositeKeyHashCode
        val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val rowModifier = ClickModifiers.materialize(impl, boxModifier)
        val constructor = ComposeNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposableFunctions.set(impl, row, ComposeNode.SetMeasurePolicy)
        ComposableFunctions.set(impl, localMap, ComposeNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            CompositeKeyHashes.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposableFunctions.set(impl, rowModifier, ComposeNode.SetModifier)
        // The ic_whatsapp icon is 29 units, followed by a 5-unit gap and the share_on_whats_app
        // string in semi-bold white.
        UiBase.icon(DrawableResources.ic_whatsapp, ScreenScale.scaleInt(29), impl, 48, 0)
        ComposeHelpers.horizontalSpace(5, modifierCompanion, impl)
        val share = TorteMexUi.stringResource(impl, StringResources.share_on_whats_app)
        val baseStyle = AppTypography.styles.body
        val fontSize = TextUnits.pack(ScreenScale.scaleIntSize(14), 4294967296L)
        val weight = FontWeight.SemiBold
        TextComposables.text(share, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            TextStyle.copy(baseStyle, ThemeColors.themeColor(impl, ColorResources.white), fontSize, weight, null, null, 0L, null, 3, 0L, null, null, 16744440),
            impl, 0, 0, 65534)
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart uses RestartLambda with 4, where shareButton uses 3, with the same onClick
        // and changed.
        scope.block = RestartLambda(onClick, changed, 4)
    }
}

fun contentText(modifier: Modifier, text: String, fontWeight: FontWeight?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1116857483)
    // Only text gets a change check (32/16). The modifier and fontWeight slots come solely from
    // the caller's changed. 0x493 against 1170 needs text unchanged and bit 2 of changed set.
    if (((changed or (if (impl.changed(text)) 32 else 16)) and 0x493) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // The text is converted through StateValue.annotatedString before it is drawn as annotated
        // text in white at 14 scaled sp.
        val annotated = StateValue.annotatedString(text)
        val baseStyle = AppTypography.styles.body
        val fontSize = TextUnits.pack(ScreenScale.scaleIntSize(14), 4294967296L)
        TextComposables.annotatedText(annotated, modifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
            TextStyle.copy(baseStyle, ThemeColors.themeColor(impl, ColorResources.white), fontSize, fontWeight, null, null, 0L, null, 5, 0L, null, null, 16744440),
            impl, 48, 0, 131068)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = TextStateLambda(modifier, text, fontWeight, changed, 3)
    }
}

abstract class LandingPageUi {

    companion object {

        @JvmStatic
        fun semiBoldTextButton(
            text: String,
            isActive: Boolean,
            textAlign: Int,
            style: t_2?,
            onClick: () -> Unit,
            composer: n_2,
            changed: Int
        ) {
            val composerImpl = composer as s_2
            composerImpl.startRestartGroup(1347251597)
            // 0xc80 fills the textAlign and style slots with constant bits, so only text, isActive
            // and onClick can defeat the skip test below.
            var dirty = (if (composerImpl.changed(text)) 4 else 2) or changed or (if (composerImpl.changed(isActive)) 32 else 16) or 0xc80
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
            }
            var align = textAlign
            val weight: t_2?
            if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                weight = style
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    weight = style
                } else {
                    // Without resolved defaults, style becomes t_2.u and textAlign becomes 3.
                    weight = t_2.u
                    align = 3
                }
                composerImpl.endDefaults()
                var bold = 0
                val secondaryTint: Int
                // The gradient's colours are color_01A661 to color_2A79F7 when active, and
                // color_313131 at both ends when not. Each lookup has its own replace-group key.
                if (isActive) {
                    composerImpl.startReplaceGroup(-813317394)
                    secondaryTint = R.color.color_01A661
                } else {
                    composerImpl.startReplaceGroup(-813315922)
                    secondaryTint = R.color.color_313131
                }
                val secondaryColor = a0_2.l(composerImpl, secondaryTint)
                composerImpl.endReplaceGroup()
                val gradientStart = z1.t_2(secondaryColor)
                val contrastTint: Int
                if (isActive) {
                    composerImpl.startReplaceGroup(-813313682)
                    contrastTint = R.color.color_2A79F7
                } else {
                    composerImpl.startReplaceGroup(-813312210)
                    contrastTint = R.color.color_313131
                }
                val contrastColor = a0_2.l(composerImpl, contrastTint)
                composerImpl.endReplaceGroup()
                val buttonBackground = kc.f_2.q(listOf(gradientStart, z1.t_2(contrastColor)), 0.0f, 14)

                val contentColor = a0_2.l(composerImpl, R.color.white)

                val builder = c3.e_2()
                // bold flips after every segment, so segments alternate plain, bold, plain. "Tap
                // <b>here</b> now" splits into ["Tap ", "here", " now"], and only "here" gets the
                // white 20-sp style.
                for (segment in text.split("<b>", "</b>")) {
                    if (bold != 0) {
                        // Segments between <b> and </b> get the bold style
                        val boldWeight = t_2.v
                        val boldSize = x_2.J(Dimens.sp(20), 4294967296L)
                        val styleIndex = builder.f(
                            c3.i0_2(
                                contentColor, boldSize, boldWeight, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65528
                            )
                        )
                        // builder.d is called with the index from builder.f even when builder.b
                        // throws.
                        try {
                            builder.b(segment)
                        } finally {
                            builder.d(styleIndex)
                        }
                    } else {
                        builder.b(segment)
                    }
                    bold = bold xor 1
                }
                val annotatedText = builder.g()

                val displayStyle = AppTypography.primary.textStyle
                val fontSize = x_2.J(Dimens.sp(16), 4294967296L)
                // The base text colour is white when active and longest_streak_value when not, at
                // 16 sp with the resolved weight and alignment.
                val textStyle = c3.q0_2.b(
                    displayStyle,
                    a0_2.l(composerImpl, if (isActive) R.color.white else R.color.longest_streak_value),
                    fontSize, weight, null, null, 0L, null, align, 0L, null, null, 16744440
                )

                // The click lambda given inside the modifier chain calls onClick. The gradient,
                // the 10-unit shape and the 16-unit padding are built in that chain.
                i4_2.c(
                    annotatedText,
                    s1.a.a(
                        androidx.compose.foundation.layout.a.i(
                            androidx.compose.foundation.a.a(
                                androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f),
                                buttonBackground,
                                g_2.a(Dimens.dp(10)),
                                4
                            ),
                            Dimens.dp(16)
                        )
                    ) { onClick() },
                    0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle, composerImpl, 0, 0, 131068
                )
            }
            composerImpl.endRestartGroup()?.let {
                // The restart passes the resolved align and weight with changed or 1. On the next
                // run, bit 0 keeps the passed values instead of recomputing the defaults.
                it.d = { c: n_2, _: Int ->
                    semiBoldTextButton(text, isActive, align, weight, onClick, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun weightedText(modifier: LayoutWeightElement, text: String, composer: n_2, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.startRestartGroup(-1756717227)
            val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changed(text)) 32 else 16)
            // 0x13 against 18 needs modifier unchanged (2) and text unchanged (16), with bit 0 of
            // changed clear.
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val baseStyle = AppTypography.primary.textStyle
                val fontSize = x_2.J(Dimens.sp(16), 4294967296L)
                val fontWeight = t_2.w
                // The shifts move text's slot from 32/16 to 4/2 and modifier's from 4/2 to 32/16,
                // matching the order text, modifier of this call.
                i4_2.b(
                    text, modifier, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                    c3.q0_2.b(
                        baseStyle, a0_2.l(composerImpl, R.color.white), fontSize, fontWeight, null, null, 0L, null, 5,
                        0L, null, null, 16744440
                    ),
                    composerImpl,
                    ((dirty shr 3) and 0xe) or ((dirty shl 3) and 0x70), 3120, 55292
                )
            }
            composerImpl.endRestartGroup()?.let {
                it.d = { c: n_2, _: Int -> weightedText(modifier, text, c, changed or 1) }
            }
        }

        @JvmStatic
        fun landingPageContent(landingPageViewModel: LandingPageViewModel, composer: n_2, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.startRestartGroup(-2083529312)
            val dirty = (if (composerImpl.changedInstance(landingPageViewModel)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // The view model's slot bits are handed on to LandingPageRowContent as its own
                // changed value.
                val viewModelChanged = dirty and 0xe
                val currentScreen = StateCollector.collect(
                    landingPageViewModel, LandingPageViewModel::currentScreen, composerImpl
                )
                val isPremium = StateCollector.collect(
                    landingPageViewModel, LandingPageViewModel::isPremium, composerImpl
                )
                // Nothing is drawn while the community screen is shown
                if (currentScreen.value == Screen.COMMUNITY) {
                    // An early return must still close the restart group and register the restart
                    // block, or the composer's group stack would stay open.
                    composerImpl.endRestartGroup()?.let {
                        it.d = { c: n_2, _: Int -> landingPageContent(landingPageViewModel, c, changed or 1) }
                    }
                    return
                }

                composerImpl.startReplaceGroup(-1764418343)
                // A Boolean is remembered as false on first composition. It decides below between
                // ShowHintText and CoinCounterSection.
                var remembered = composerImpl.rememberedValue()
                val emptySlot = g1.m_2.a
                if (remembered == emptySlot) {
                    remembered = false
                    composerImpl.updateRememberedValue(remembered)
                }
                val removeLandingPage = remembered as Boolean
                composerImpl.endReplaceGroup()

                val base = s1.n_2.a
                // Padding comes after the background so the background also covers the padded area
                val landingContent = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                        a0_2.l(composerImpl, R.color.new_ob_bg),
                        m0_2.a
                    ),
                    Dimens.dp(16),
                    Dimens.dp(10)
                )

                val outerArrangement = e0.h_2.f
                val verticalAlignment = s1.c_2.x
                val outerRowPolicy = e0.q0_2.a(outerArrangement, verticalAlignment, composerImpl, 54)
                val outerRowKey = composerImpl.compositeKeyHashCode
                val outerRowHash = (outerRowKey xor (outerRowKey ushr 32)).toInt()
                val outerRowLocals = composerImpl.currentCompositionLocalMap
                val outerRowModifier = s1.a.c(composerImpl, landingContent)
                val nodeFactory = r2.g_2.b
                // This opens the outer row, full width on new_ob_bg and padded 16 by 10. It holds
                // the inner row and is closed by the last endNode.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = r2.g_2.e
                g1.b_2.r(composerImpl, outerRowPolicy, setMeasurePolicy)
                val setLocals = r2.g_2.d
                g1.b_2.r(composerImpl, outerRowLocals, setLocals)
                val setCompositeKeyHash = r2.g_2.f
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerRowHash) {
                    c0_2.w(outerRowHash, composerImpl, outerRowHash, setCompositeKeyHash)
                }
                val setModifier = r2.g_2.c
                g1.b_2.r(composerImpl, outerRowModifier, setModifier)

                val innerRowPolicy = e0.q0_2.a(e0.h_2.b, verticalAlignment, composerImpl, 54)
                val innerRowKey = composerImpl.compositeKeyHashCode
                val innerRowHash = (innerRowKey xor (innerRowKey ushr 32)).toInt()
                val innerRowLocals = composerImpl.currentCompositionLocalMap
                val innerRowModifier = s1.a.c(composerImpl, base)
                // The inner row shares the outer's vertical alignment and holds the banner, the
                // weighted gap, the icon box and the row content.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                g1.b_2.r(composerImpl, innerRowPolicy, setMeasurePolicy)
                g1.b_2.r(composerImpl, innerRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerRowHash) {
                    c0_2.w(innerRowHash, composerImpl, innerRowHash, setCompositeKeyHash)
                }
                g1.b_2.r(composerImpl, innerRowModifier, setModifier)

                composerImpl.startReplaceGroup(1078589645)
                // The upgrade banner shows only for users who are not premium. isPremium.value is
                // cast to Boolean.
                if (!(isPremium.value as Boolean)) {
                    composerImpl.startReplaceGroup(1078591429)
                    val viewModelUpdated = composerImpl.changedInstance(landingPageViewModel)
                    var onBannerClick = composerImpl.rememberedValue()
                    // The click lambda is kept in the slot table and rebuilt only when the view
                    // model instance changes, so UpgradeBanner receives the same lambda across
                    // recompositions.
                    if (viewModelUpdated || onBannerClick == emptySlot) {
                        // A banner tap selects no nav item, calling onNavItemSelected with null.
                        onBannerClick = { landingPageViewModel.onNavItemSelected(null) }
                        composerImpl.updateRememberedValue(onBannerClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = onBannerClick as () -> Unit
                    composerImpl.endReplaceGroup()
                    UpgradeBanner(onClick, composerImpl, 0)
                }
                composerImpl.endReplaceGroup()

                val spacerModifier = androidx.compose.foundation.layout.c_2.d(base, Dimens.dp(1))
                if (!(1.0f > 0.0)) {
                    f0.a.a("invalid weight; must be greater than zero")
                }
                // The modifier with weight 1 and fill true takes the row's free space, pushing the
                // box after it to the row's end.
                e0.c_2.a(composerImpl, spacerModifier.a(LayoutWeightElement(1.0f, true)))

                val boxPolicy = e0.m_2.d(s1.c_2.a, false)
                val boxKey = composerImpl.compositeKeyHashCode
                val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxModifier = s1.a.c(composerImpl, base)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                g1.b_2.r(composerImpl, boxPolicy, setMeasurePolicy)
                g1.b_2.r(composerImpl, boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    c0_2.w(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                }
                g1.b_2.r(composerImpl, boxModifier, setModifier)

                // The icon container is built with the value 100, color_232425 and 36 units, and
                // hosts the 24-unit statistics icon.
                val iconContainer = androidx.compose.foundation.layout.c_2.j(
                    d1_2.t(
                        100,
                        androidx.compose.foundation.layout.b_2.a.a(base, s1.c_2.u),
                        a0_2.l(composerImpl, R.color.color_232425)
                    ),
                    Dimens.dp(36)
                )
                val iconBoxPolicy = e0.m_2.d(s1.c_2.e, false)
                val iconBoxKey = composerImpl.compositeKeyHashCode
                val iconBoxHash = (iconBoxKey xor (iconBoxKey ushr 32)).toInt()
                val iconBoxLocals = composerImpl.currentCompositionLocalMap
                val iconBoxModifier = s1.a.c(composerImpl, iconContainer)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                g1.b_2.r(composerImpl, iconBoxPolicy, setMeasurePolicy)
                g1.b_2.r(composerImpl, iconBoxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != iconBoxHash) {
                    c0_2.w(iconBoxHash, composerImpl, iconBoxHash, setCompositeKeyHash)
                }
                g1.b_2.r(composerImpl, iconBoxModifier, setModifier)
                // The statistics icon is clicked through LandingPageLambda(landingPageViewModel,
                // 10).
                w.t0_2.b(
                    e0_2.q(R.drawable.statistics, 0, composerImpl),
                    s1.a.a(androidx.compose.foundation.layout.c_2.j(base, Dimens.dp(24)), app.ui.composables.LandingPageLambda(landingPageViewModel, 10) as Function3<*, *, *, *>),
                    null, null, 0.0f, composerImpl, 48, 120
                )
                // This endNode closes the icon box only. The hint or counter below is still placed
                // inside the enclosing box.
                composerImpl.endNode()

                if (!removeLandingPage) {
                    composerImpl.startReplaceGroup(-466978207)
                    // Both branches receive the same modifier with 30 and 30 units, so the hint
                    // and the coin counter sit in the same spot.
                    ShowHintText(
                        54, composerImpl,
                        androidx.compose.foundation.layout.a.m(base, 0.0f, 0.0f, Dimens.dp(30), Dimens.dp(30), 3)
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-466879875)
                    CoinCounterSection(
                        54, composerImpl,
                        androidx.compose.foundation.layout.a.m(base, 0.0f, 0.0f, Dimens.dp(30), Dimens.dp(30), 3)
                    )
                    composerImpl.endReplaceGroup()
                }
                // This closes the box around the icon. The row content that follows still lies
                // inside the inner row.
                composerImpl.endNode()

                LandingPageRowContent(landingPageViewModel, composerImpl, viewModelChanged)
                // The last two endNode calls close the inner row and then the outer row, matching
                // the two startReusableNode calls near the top.
                composerImpl.endNode()
                composerImpl.endNode()
            }
            composerImpl.endRestartGroup()?.let {
                it.d = { c: n_2, _: Int -> landingPageContent(landingPageViewModel, c, changed or 1) }
            }
        }

        @JvmStatic
        fun coloredText(
            modifier: s1.q_2,
            text: String,
            size: Int,
            fontColor: Long,
            textAlign: Int,
            composer: n_2,
            changed: Int
        ) {
            val composerImpl = composer as s_2
            composerImpl.startRestartGroup(-1055595018)
            // fontColor (2048/1024) and textAlign (16384/8192) are checked along with text. size
            // and modifier have no change check.
            val dirty = changed or (if (composerImpl.changed(text)) 32 else 16) or
                (if (composerImpl.changed(fontColor)) 2048 else 1024) or
                (if (composerImpl.changed(textAlign)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                // ((dirty shr 3) and 0xe) moves text's bits to 4/2, and 0x30 marks the modifier's
                // slot for the drawing call.
                i4_2.b(
                    text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    c3.q0_2.b(
                        AppTypography.secondary.textStyle, fontColor, x_2.J(Dimens.sp(size), 4294967296L), t_2.t,
                        null, null, 0L, null, textAlign, 0L, null, null, 16744440
                    ),
                    composerImpl, ((dirty shr 3) and 0xe) or 0x30, 0, 65532
                )
            }
            composerImpl.endRestartGroup()?.let {
                it.d = { c: n_2, _: Int ->
                    coloredText(modifier, text, size, fontColor, textAlign, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun sectionHeader(composer: n_2, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.startRestartGroup(-738527109)
            // Only a changed of exactly 0 may skip. The restart passes changed or 1, which always
            // reruns the body.
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val base = s1.n_2.a
                val boxContainer = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                val boxPolicy = e0.m_2.d(s1.c_2.a, false)
                val boxKey = composerImpl.compositeKeyHashCode
                val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxModifier = s1.a.c(composerImpl, boxContainer)
                val nodeFactory = r2.g_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = r2.g_2.e
                g1.b_2.r(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = r2.g_2.d
                g1.b_2.r(composerImpl, boxLocals, setLocals)
                val setCompositeKeyHash = r2.g_2.f
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    c0_2.w(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                }
                val setModifier = r2.g_2.c
                g1.b_2.r(composerImpl, boxModifier, setModifier)

                val columnContainer = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                val horizontalAlignment = s1.c_2.A
                val columnPolicy = p_2.a(e0.h_2.c, horizontalAlignment, composerImpl, 48)
                val columnKey = composerImpl.compositeKeyHashCode
                val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = s1.a.c(composerImpl, columnContainer)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                g1.b_2.r(composerImpl, columnPolicy, setMeasurePolicy)
                g1.b_2.r(composerImpl, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    c0_2.w(columnHash, composerImpl, columnHash, setCompositeKeyHash)
                }
                g1.b_2.r(composerImpl, columnModifier, setModifier)

                e0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.d(base, Dimens.dp(16)))
                // A bar built from 36 and 3 units, white at alpha 0.26 with the value 30, sits
                // between elements of height 16 and 19.
                val handle = d1_2.t(
                    30,
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.m(base, Dimens.dp(36)),
                        Dimens.dp(3)
                    ),
                    z1.t_2.b(0.26f, a0_2.l(composerImpl, R.color.white))
                )
                val verticalPadding = Dimens.dp(0)
                // Its padding is 0 both ways, so the bar's own size sets the header's middle
                // height.
                e0.m_2.a(0, composerImpl, androidx.compose.foundation.layout.a.j(handle, Dimens.dp(0), verticalPadding))
                e0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.d(base, Dimens.dp(19)))
                composerImpl.endNode()
                composerImpl.endNode()
            }
            composerImpl.endRestartGroup()?.let {
                it.d = { c: n_2, _: Int -> sectionHeader(c, changed or 1) }
            }
        }
    }

    /**
     * By default reCAPTCHA is off and setting it has no effect. Subclasses override both methods
     * to keep the flag.
     */
    open fun isRecaptchaEnabled(): Boolean = false

    open fun setRecaptchaEnabled(recaptchaEnabled: Boolean) {}

    open fun signInWithEmailRecaptcha(
        firebaseAuth: FirebaseAuth,
        email: String?,
        recaptchaAction: RecaptchaAction?,
    ): Task<*> {
        // The continuation object is wired to this instance before either branch uses it.
        val continuation = o8.c_2()
        continuation.a_3 = this
        val currentUser = firebaseAuth.h()
        if (currentUser != null) {
            // The first path runs when firebaseAuth.h() returns a user whose cached response
            // answers zzb("EMAIL_PASSWORD_PROVIDER") with true.
            val response = currentUser.c as zzafn?
            if (response != null && response.zzb("EMAIL_PASSWORD_PROVIDER")) {
                val task = currentUser.N(email, false, recaptchaAction)
                val next = com.google.firebase.messaging.u_2(email, currentUser, recaptchaAction, continuation, 15)
                // The task from currentUser.N is chained first through continuation and then
                // through next, which holds email, the user, the action and the continuation.
                return task.continueWithTask(continuation).continueWithTask(next)
            }
        }
        // Otherwise the chain starts from runWithRecaptchaToken(null). next then receives the
        // action, the auth instance, email and continuation in its fields c, d, b and e.
        val task = runWithRecaptchaToken(null)
        val next = com.google.firebase.messaging.u_2(14, false)
        next.c = recaptchaAction
        next.d = firebaseAuth
        next.b = email
        next.e = continuation
        return task.continueWithTask(next)
    }

    abstract fun isActive(): Boolean

    abstract fun setActive(active: Boolean)

    abstract fun runWithRecaptchaToken(token: String?): Task<Any?>
}

/**
 * Java-callable form of [TitledText] (whose TextAlign parameter mangles its JVM name): the raw
 * TextAlign value and an app.text.font.FontWeight, with the composer and the default mask
 * (bits 4, 8, 16: fontSize, textAlign, fontWeight take TitledText's defaults).
 */
fun TitledText(
    modifier: Modifier,
    text: String,
    fontSize: Int,
    textAlign: Int,
    fontWeight: app.text.font.FontWeight?,
    composer: Composer,
    changed: Int,
    defaults: Int
) = composer.runContent {
    // Each set bit in defaults replaces one argument: 4 gives size 19, 8 gives centred alignment
    // and 16 gives FontWeight.t. A null fontWeight also gives FontWeight.t. For example, defaults
    // 20 with fontSize 0 calls TitledText(modifier, text, 19, n3.k_2.textAlign(textAlign),
    // FontWeight.t).
    TitledText(
        modifier,
        text,
        if (defaults and 4 != 0) 19 else fontSize,
        if (defaults and 8 != 0) TextAlign.Center else n3.k_2.textAlign(textAlign),
        if (defaults and 16 != 0 || fontWeight == null) FontWeight.t else fontWeight.toFontWeight()
    )
}

// The compiled forms that app.ui.lambdas.NavigationLambda calls: (changed, composer, text, onClick,
// modifier), each handing on to the composable of that name (clickableText's stands in LandingUiParts).
fun InviteButton(changed: Int, composer: Composer, text: String, onClick: () -> Unit, modifier: Modifier) =
    composer.runContent { InviteButton(modifier, text, onClick) }

/**
 * changed is not read. runContent calls the composable with the arguments reordered to modifier,
 * text, onClick.
 */
fun ActionButton(changed: Int, composer: Composer, text: String, onClick: () -> Unit, modifier: Modifier) =
    composer.runContent { ActionButton(modifier, text, onClick) }

/**
 * As with InviteButton and ActionButton, only the argument order changes, and changed is not read.
 */
fun iconTextButton(changed: Int, composer: Composer, text: String, onClick: () -> Unit, modifier: Modifier) =
    composer.runContent { iconTextButton(modifier, text, onClick) }

/**
 * The app-open popup COLLECT_COIN (ScreenContentLambda kind 11; LandingPageUiCalls holds its
 * compiled form): the coin credit popup (CoinScreenLambda kind 0) in a dialog, crediting the coins
 * of the completed blockings that wait in BLOCKING_COMPLETE_COIN_LIST. Its close button closes it
 * (LandingPageActionLambda 22), as does dismissal, and the identifier is cleared; Collect claims
 * the coins (GalvebexActionFunction 2, guarded by its collecting flag), whose answer
 * handleCoinPushResult reads.
 */
@Composable
fun CollectCoinPopup(viewModel: LandingPageViewModel) {
    // The context goes to the popup content along with both view models.
    val context = LocalContext.current
    // The coin page's own view model (the activity's: its page lies over the nav graph, this popup
    // in it), so that the claim's answer reloads the history that page shows.
    val coinViewModel: CoinFeatureViewModel = com.airbnb.mvrx.compose.mavericksActivityViewModel()
    // coins is the sum over every entry stored in BLOCKING_COMPLETE_COIN_LIST when the popup first
    // composes. A null result or null list gives 0, and the value is not read again while the
    // popup stays composed.
    val coins = remember {
        mutableStateOf(
            app.links.AppUtils.fromJson(
                org.syretec.galvebex.features.coinFeature.data.BlockingCompleteCoinList::class.java,
                GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST
            )?.list?.sumOf { it.coins } ?: 0
        )
    }
    // GalvebexActionFunction 2 reads it as its collecting flag (a Boolean), whatever CoinScreenLambda declares.
    @Suppress("UNCHECKED_CAST")
    val collecting = remember { mutableStateOf<Any?>(false) } as androidx.compose.runtime.MutableState<Int>
    // The claim's answer goes to the first commit's handleCoinPushResult: an accepted claim reads the
    // balance again and clears the collecting flag, a refused one shows a toast; either stops the
    // confetti (its showAnimation). The answer is then cleared (as the first commit's
    // CoinFeatureSection clears it), so the popup shown again later does not take it for its own.
    // It is read as it comes, not at the next composition: an accepted claim empties the stored
    // rewards, which closes this popup, in the same frame as the answer at times.
    val selectedHistoryListType = coinViewModel.collectAsState(app.coin.feature.CoinFeatureState::selectedHistoryListType)
    // The confetti flag starts as true and is read below as a Boolean when the content is drawn.
    val showAnimation = remember { mutableStateOf<Any?>(true) }
    // The effect is keyed on the coin view model. Collection runs on Dispatchers.Main, and
    // distinctUntilChanged drops repeated statuses, so each new status reaches
    // handleCoinPushResult once.
    LaunchedEffect(coinViewModel) {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            coinViewModel.stateFlow.map { it.coinPushStatus }.distinctUntilChanged().collect { status ->
                @Suppress("UNCHECKED_CAST")
                app.ui3.handleCoinPushResult(viewModel, coinViewModel, showAnimation, collecting as MutableState<Any?>, mutableStateOf(status), selectedHistoryListType)
                // Only Success and Fail are reset. Any other status passes through
                // handleCoinPushResult without a reset.
                if (status is Success<*> || status is com.airbnb.mvrx.Fail<*>) coinViewModel.resetCoinPushStatus()
            }
        }
    }
    // remember(viewModel) keeps one close action per view model, and it is used for dismissal as
    // well.
    val close = remember(viewModel) {
        {
            // The action lambda runs first inside close, before the rating flag is set.
            app.ui.composables.LandingPageActionLambda(viewModel, 22).invoke()
            viewModel.setShowRatingDialog(false) // clears the flag and the identifier
            // Ending with Unit gives the lambda the type () -> Unit.
            Unit
        }
    }
    // With the default DialogProperties, both a back press and a tap outside the dialog run close.
    Dialog(onDismissRequest = close) {
        // showAnimation.value is cast to Boolean on every read, so anything written there,
        // including by handleCoinPushResult, must be a Boolean.
        app.ui3.CoinScreenLambda(showAnimation.value as Boolean, coins, coinViewModel, viewModel, collecting, context).invoke()
    }
}
