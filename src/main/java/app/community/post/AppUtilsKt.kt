@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.community.post

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import app.actions.ClickActions
import app.ui.screens.runContent
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import dialogs.SheetProperties
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp as scaledTextSize
import kotlinx.coroutines.launch
import launcher.rememberActivityLauncher
import layout.tintSystemBars
import org.syretec.galvebex.R
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.stats.StatsPageViewModel
import screen.ScreenSurface
import sheet.ComposeHostSheet
import systembars.rememberSystemBarsController
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.RectF
import android.os.BaseBundle
import android.util.Log
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.firebase.components.DependencyCycleException
import app.ui.renderLabel
import app.ui.renderValue
import app.resources.ColorResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.collections.StringUtils
import e0.q0_2
import g1.d1_2
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.util5.t1_2
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.lifecycle.BlurBehindDrawer
import app.links.formatDurationWithPatternAlt
import app.screen.dimen.scaleInt
import app.screen.dimen.scaleIntSize
import app.theme.AppTypography
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.r
import java.util.concurrent.ExecutionException
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import analytics.Analytics
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.graphics.drawscope.Stroke
import components.captionText
import components.sizedIcon
import app.screen.dimen.scaledDp as sdp
import app.screen.dimen.ssp
import kotlinx.coroutines.Dispatchers
import app.ui3.CoinBalanceCollector
import app.ui3.CoinFeatureScreenContent
import app.ui3.CoinLeaderboardProperty
import app.ui3.SelectedLeaderboardCountryCodeProperty
import app.ui3.SyncSuspendLambda
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.coinFeature.data.UsersItem
import org.syretec.galvebex.features.community.CommunityViewModel
import premium.NewOnboardingBackground
import app.resources.DrawableResources
import spacing.HorizontalSpacer
import app.animation.ResumableTask
import app.animation.SuspendDispatchLambda
import ui.CountryFlag
import ui.bodyText
import java.util.Locale
import androidx.compose.foundation.border
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.room.RoomDatabase
import app.screen.dimen.scaleIntSize as scaleSize
import app.ui.components.CommentDivider
import app.ui.components.PostContainer
import app.compose.content.ClickHandler
import kotlinx.coroutines.withContext
import org.syretec.galvebex.features.community.data.CommentsData
import org.syretec.galvebex.features.community.data.Post
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.tz.CachedDateTimeZone
import org.joda.time.tz.DateTimeZoneBuilder.PrecalculatedZone
import org.joda.time.tz.FixedDateTimeZone
import java.io.DataInput
import java.io.IOException
import androidx.compose.material3.Icon
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.json.fromJson
import app.landing.LandingPageScreen
import app.layout.HorizontalSpace
import app.onboarding.OnBoardingFlowPager
import t8.g_2 as ApiLoading
import app.runtime.getResString
import app.ui.util.roundedBackground
import app.screen.dimen.scaledDp as ofScreenScale
import app.screen.dimen.scaledSp as ofTextScale
import app.ui.components2.showOverlay as LoadingOverlay
import app.ui.components.ScreenContainer
import app.ui.toActivityType
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionState
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import platform.AndroidCompositionLocals_androidKt
import app.config.AppFlags
import app.context.AppContextHolder
import app.data.DataConverter
import app.lambdas.LandingSheetContent
import app.landing.lambdas.BottomNavSelectionProperty
import app.landing.lambdas.BottomSheetOpenProperty
import app.landing.lambdas.IntentExtraEffect
import app.landing.lambdas.LandingScreenLambda
import app.landing.lambdas.NavItemListProperty
import app.landing.lambdas.SelectedBottomSheetItemProperty
import app.landing.lambdas.SessionRunningProperty
import app.navigation.NavigationEvent
import app.ui.modifier.BackgroundModifiers
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.res.stringResource
import time.Clock
import app.screen.dimen.scaledSp
import app.ui.components.DividerLine
import app.ui.image.ImageSection
import app.theme.ColorPalette
import android.widget.Toast
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.ui.text.input.TextFieldValue
import app.callbacks.CommunityAction
import app.callbacks.CommunityState
import app.features.PostDetailContent
import app.links.formatDurationShort
import app.ui.lambdas.AppPermissionLambda
import app.ui.util.ComposeHelpers
import com.airbnb.mvrx.Success
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import android.graphics.Typeface
import app.chart.FloatLabelFormatter
import app.chart.ListLabelFormatter
import app.links.TimeFormatKt
import app.resources.FontResources
import app.screen.dimen.scaledSp as scaledSize
import app.screen.dimen.scaledDp as toScaledDp
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.time.LocalDate
import org.syretec.galvebex.features.stats.data.StatsGraphDataModel
import app.ui.components2.n0_2

/**
 * Shows the invite sheet only while isShow is true. Every state, effect and observer below lives
 * inside that branch, so hiding the sheet disposes the lifecycle observer and cancels the launch
 * effect, and showing it again starts them fresh. count, position, flags and measureUnit are only
 * passed through to InviteFriendContent.
 */
@Composable
fun InviteFriendSheet(
    isShow : MutableState<Boolean>,
    count : Int,
    position: Int,
    flags: Int,
    measureUnit : String
) {

    if (isShow.value) {

        // The view model is looked up while the sheet is shown; inviteState follows only the
        // inviteLink field of its state.
        val viewmodel : InviteFriendViewModel = mavericksViewModel()
        val inviteState = viewmodel.collectAsState { it.inviteLink }
        val context = LocalContext.current
        val activity = LocalContext.current as Activity
        val lifecycleOwner = LocalLifecycleOwner.current
        val coroutineScope = rememberCoroutineScope()
        val isLaunching = remember { mutableStateOf(false) }
        // The loading look stays on while the link is still loading, and also after a launch has
        // started until the user comes back. For example, a loaded link with isLaunching true
        // still counts as loading.
        val isLoading = inviteState.value is Loading || isLaunching.value
        tintSystemBars(rememberSystemBarsController(), colorResource(R.color.new_ob_bg))
        val manager = rememberActivityLauncher()
        val isSwap = remember { mutableStateOf<Boolean?>( null) }

        // Closes the sheet once the user comes back from the launched activity.
        DisposableEffect(lifecycleOwner) {
            // Only a resume that follows a launch counts: isLaunching is cleared first, then the
            // sheet is hidden, which removes this observer through onDispose. A resume with no
            // launch pending leaves the sheet open.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME && isLaunching.value) {
                    isLaunching.value = false
                    isShow.value = false
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }

        LaunchedEffect(Unit) {
            // Runs once each time the sheet enters composition and reads the link value at that
            // moment. If the link is not there yet, the block returns and, with the Unit key, does
            // not run again until the sheet is shown anew.
            val link = inviteState.value() ?: return@LaunchedEffect
            coroutineScope.launch {
                // isLaunching is set before the launch so that the ON_RESUME that follows the
                // return from the launched activity closes the sheet.
                isLaunching.value = true
                isSwap.value = manager.launch(activity, link)
            }
        }

        // Remembered so the sheet receives the same dismiss lambda on every recomposition;
        // dismissing only flips isShow, which drops this whole branch.
        val dismiss = remember { { isShow.value = false } }

        ComposeHostSheet(
            onDismiss = dismiss,
            properties = SheetProperties(2),
            content = {
                InviteFriendContent(
                    context, isLoading, manager , count , position , flags , measureUnit
                )
            }
        )
    }
}

/**
 * Hosts the stats part of the landing page. It refreshes the focus session once, restarts stats
 * collection on every resume, and hands the landing view model, stats view model and the
 * activityInt holder to LandingStatsBody.
 */
@Composable
fun LandingStatsSection(
    landingPageViewModel: LandingPageViewModel,
    focusSessionViewModel: FocusSessionViewModel,
) {
    val selectedStatsTab = remember { mutableStateOf("0") }
    landingPageViewModel.collectAsState { it.dailySession }
    val session = focusSessionViewModel.collectAsState { it.session }
    val pendingState = remember { mutableStateOf<Any?>(null) }
    val statsViewModel: StatsPageViewModel = mavericksViewModel()
    val lifecycleOwner = LocalLifecycleOwner.current

    // startCollecting runs on every ON_RESUME. That includes the first one right after the
    // observer is added while the owner is already resumed, since a lifecycle brings a new
    // observer up to its current state.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) statsViewModel.startCollecting()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val activityInt = remember { mutableStateOf(1) }
    val context = LocalContext.current
    val navigated = remember { mutableStateOf(false) }

    // Runs once. refresh is called first, then the tab holder takes the text form of the session
    // value collected at that moment, so a session that arrives after the refresh does not update
    // the tab here.
    LaunchedEffect(Unit) {
        focusSessionViewModel.refresh()
        selectedStatsTab.value = session.value.toString()
    }

    // Remembered per landing view model, so a new lambda is only made when the view model instance
    // changes; it starts the flagged flow with false.
    val openProgressFlags = remember(landingPageViewModel) { { landingPageViewModel.startFlaggedFlow(false) } }
    BackHandler(false, openProgressFlags)

    ScreenSurface {
        LandingStatsBody(
            context = context,
            isNavigating = navigated,
            viewModel = landingPageViewModel, statsViewModel, activityInt
        )

    }

}

/**
 * Chip that takes an equal share of its row through weight(1f); a null text is shown and reported
 * as an empty string. Selection itself is owned by the caller through isSelected and callback.
 */
@Composable
fun RowScope.SelectableTextCard(text: String?, isSelected: Boolean, callback: (String) -> Unit) {

    val selected = isSelected

    // Modifier order matters here. The click covers the whole box, the highlight shape is drawn
    // only when isSelected, and the padding sits inside the highlighted shape.
    Box(
        modifier = Modifier
            .composed { clickable { callback(text.orEmpty()) } }
            .background(
                if (selected) colorResource(R.color.create_post_item_background) else Color.Transparent,
                RoundedCornerShape(scaledDp(10))
            )
            .padding(horizontal = scaledDp(10), vertical = scaledDp(4))
            .weight(1f)

    ) {
        Text(
            text = text.orEmpty(),
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = colorResource(R.color.white),
                fontSize = scaledTextSize(12).sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        )

    }
}

/**
 * Draws a comparison of the user's value and the peers' value, each as a value text, a bar and a
 * label. It builds its nodes directly through the composer, using the caller's changed mask to
 * decide whether it can skip.
 */
fun drawPeerStats(percent: Int, myValue: Int, peersValue: Int, unit: String, composer: g1.n_2, changed: Int) {
    val composerImpl = composer as g1.s_2
    composerImpl.startRestartGroup(-1131180258)
    // Skip when none of the inputs changed
    if (((changed or (if (composerImpl.changed(percent)) 4 else 2) or (if (composerImpl.changed(myValue)) 32 else 16)
                or (if (composerImpl.changed(peersValue)) 256 else 128) or (if (composerImpl.changed(unit)) 2048 else 1024))
                and 0x493) == 1170 && composerImpl.skipping
    ) {
        // Reached when the masked bits equal 1170, that is the values 2, 16, 128 and 1024 present
        // and the value 1 absent. The four unchanged branches give exactly 2, 16, 128 and 1024. A
        // changed input gives 4, 32, 256 or 2048 instead, which 0x493 masks out, so the sum falls
        // short of 1170 and the body runs, unless changed itself already carries that value.
        composerImpl.skipToGroupEnd()
    } else {
        val modifier = s1.n_2.a
        val outerModifier = androidx.compose.foundation.layout.a.k(
            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
            ScreenScale.scaledDp(70), 0.0f, 2
        )
        val horizontalAlignment = s1.c_2.A
        val columnArrangement = e0.h_2.c
        val outerColumnPolicy = e0.p_2.a(columnArrangement, horizontalAlignment, composerImpl, 48)
        val outerKey = composerImpl.compositeKeyHashCode
        // Folds the 64-bit key into an Int by xoring its high half into its low half. For example,
        // 0x0000000100000002 gives a low half of 2 xor 1 = 3. The same fold is repeated for every
        // node below.
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val outerLocals = composerImpl.currentCompositionLocalMap
        val outerMaterialized = s1.a.c(composerImpl, outerModifier)
        val nodeFactory = r2.g_2.b
        // Every node follows the same sequence. Start a reusable node, create it when inserting
        // for the first time or reuse the existing one, then set measure policy, locals, key hash
        // and modifier. Later, close it with endNode.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = r2.g_2.e
        g1.b_2.r(composerImpl, outerColumnPolicy, setMeasurePolicy)
        val setLocals = r2.g_2.d
        g1.b_2.r(composerImpl, outerLocals, setLocals)
        val setCompositeKeyHash = r2.g_2.f
        // The key hash is written only when the node is new or the remembered value differs, so an
        // unchanged key does no work on recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
            StringUtils.updateCompositeKeyHash(outerHash, composerImpl, outerHash, setCompositeKeyHash)
        }
        val setModifier = r2.g_2.c
        g1.b_2.r(composerImpl, outerMaterialized, setModifier)

        // Row holding the peers column and the "me" box
        val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
        val verticalAlignment = s1.c_2.y
        val rowPolicy = q0_2.a(e0.h_2.d, verticalAlignment, composerImpl, 54)
        val rowKey = composerImpl.compositeKeyHashCode
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterialized = s1.a.c(composerImpl, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        g1.b_2.r(composerImpl, rowPolicy, setMeasurePolicy)
        g1.b_2.r(composerImpl, rowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
            StringUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setCompositeKeyHash)
        }
        g1.b_2.r(composerImpl, rowMaterialized, setModifier)

        // Peers column
        val peersColumnPolicy = e0.p_2.a(columnArrangement, horizontalAlignment, composerImpl, 48)
        val peersKey = composerImpl.compositeKeyHashCode
        val peersHash = (peersKey xor (peersKey ushr 32)).toInt()
        val peersLocals = composerImpl.currentCompositionLocalMap
        val peersMaterialized = s1.a.c(composerImpl, modifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        g1.b_2.r(composerImpl, peersColumnPolicy, setMeasurePolicy)
        g1.b_2.r(composerImpl, peersLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != peersHash) {
            StringUtils.updateCompositeKeyHash(peersHash, composerImpl, peersHash, setCompositeKeyHash)
        }
        g1.b_2.r(composerImpl, peersMaterialized, setModifier)
        // Peers value text; for example, peersValue 45 with unit "min" gives "45 min".
        renderValue(9, 390, 8, composerImpl, null, "$peersValue $unit", modifier)
        e0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.j(modifier, ScreenScale.scaledDp(4)))
        // The 87 passed here is the same figure the user's bar below is scaled from, so at percent
        // 0 both use 87.
        drawBorderedBox(
            0, composerImpl, o3.a.F(
                7,
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.m(modifier, ScreenScale.scaledDp(70)),
                    ScreenScale.scaledDp(87)
                ),
                ScreenScale.scaledDpOfFloat(0.7f), w0.a0_2.l(composerImpl, ColorResources.color_9D9D9D)
            )
        )
        e0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.j(modifier, ScreenScale.scaledDp(12)))
        renderLabel(
            androidx.compose.foundation.layout.c_2.n(modifier, 0.0f, ScreenScale.scaledDp(70), 1),
            w0.i0_2.h(composerImpl, StringResources.my_peers), null, composerImpl, 390
        )
        // Closes the peers column; the spacer call after it lands in the row, between the peers
        // column and the box.
        composerImpl.endNode()
        e0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.j(modifier, ScreenScale.scaledDp(9)))

        // Box with the "me" column and its markers
        val topStart = s1.c_2.a
        val boxPolicy = e0.m_2.d(topStart, false)
        val boxKey = composerImpl.compositeKeyHashCode
        val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
        val boxLocals = composerImpl.currentCompositionLocalMap
        val boxMaterialized = s1.a.c(composerImpl, modifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        g1.b_2.r(composerImpl, boxPolicy, setMeasurePolicy)
        g1.b_2.r(composerImpl, boxLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
            StringUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setCompositeKeyHash)
        }
        g1.b_2.r(composerImpl, boxMaterialized, setModifier)

        val meColumnPolicy = e0.p_2.a(columnArrangement, horizontalAlignment, composerImpl, 48)
        val meKey = composerImpl.compositeKeyHashCode
        val meHash = (meKey xor (meKey ushr 32)).toInt()
        val meLocals = composerImpl.currentCompositionLocalMap
        val meMaterialized = s1.a.c(composerImpl, modifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        g1.b_2.r(composerImpl, meColumnPolicy, setMeasurePolicy)
        g1.b_2.r(composerImpl, meLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != meHash) {
            StringUtils.updateCompositeKeyHash(meHash, composerImpl, meHash, setCompositeKeyHash)
        }
        g1.b_2.r(composerImpl, meMaterialized, setModifier)
        // User value text, built the same way as the peers text.
        renderValue(9, 390, 8, composerImpl, null, "$myValue $unit", modifier)
        o3.a.Q(4, modifier, composerImpl)
        // The bar figure below is 87 × (100 − percent) / 100 before scaling. Percent 25 gives
        // 65.25, percent 0 gives 87, percent 100 gives 0, and a percent above 100 goes negative.
        val palette = hn.a.a_3
        // Bar height shrinks with the given percentage
        e0.m_2.a(
            0, composerImpl,
            d1_2.t(
                7,
                androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.c_2.f(
                        modifier,
                        ScreenScale.scaledDpOfFloat(((100 - percent) * 1.0f / 100 + 0.0f) * 87), 0.0f, 2
                    ),
                    ScreenScale.scaledDp(67)
                ),
                w0.a0_2.l(composerImpl, ColorResources.color_01A661)
            )
        )
        e0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.j(modifier, ScreenScale.scaledDp(12)))
        renderLabel(modifier, w0.i0_2.h(composerImpl, StringResources.me_tag), null, composerImpl, 390)
        // Closes the user column. The three calls after it get the base modifier combined with
        // topStart, then with topEnd twice, with the scaled pairs (-4, 7), (4, 7) and (16, -3).
        composerImpl.endNode()
        val boxScope = androidx.compose.foundation.layout.b_2.a
        z8.a.Z(
            androidx.compose.foundation.layout.a.f(
                boxScope.a(modifier, topStart), ScreenScale.scaledDp(-4), ScreenScale.scaledDp(7)
            ), 7, composerImpl, 48, 0
        )
        val topEnd = s1.c_2.c
        z8.a.Z(
            androidx.compose.foundation.layout.a.f(
                boxScope.a(modifier, topEnd), ScreenScale.scaledDp(4), ScreenScale.scaledDp(7)
            ), 7, composerImpl, 48, 0
        )
        z8.a.Z(
            androidx.compose.foundation.layout.a.f(
                boxScope.a(modifier, topEnd), ScreenScale.scaledDp(16), ScreenScale.scaledDp(-3)
            ), 11, composerImpl, 48, 0
        )
        // These two endNode calls close the box and then the row, in reverse order of opening. The
        // call after them still belongs to the outer column, which the last endNode closes.
        composerImpl.endNode()
        composerImpl.endNode()
        t1_2.s(6, 0, composerImpl, androidx.compose.foundation.layout.a.g(modifier, 0.0f, ScreenScale.scaledDp(-18), 1))
        composerImpl.endNode()
    }
    // endRestartGroup can return null; only a non-null scope is given the object built from the
    // same four inputs and changed.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = pn.g0_2(percent, myValue, peersValue, unit, changed)
    }
}

/**
 * Appends each item not yet in target, keeping the order of items. Repeats within items are added
 * once: items [a, b, a] into [b] leave [b, a]. runCatching swallows any exception, and items added
 * before it stay.
 */
fun addMissingItems(items: List<String>, target: SnapshotStateList<String>) {
    runCatching {
        for (str in items) {
            if (!target.contains(str)) {
                target.add(str)
            }
        }
    }
}

/**
 * Instantiates modelClass through its public no-argument constructor. A missing constructor, a
 * non-public one, an abstract class or an inaccessible constructor each end in a RuntimeException
 * naming the class. An exception thrown by the constructor itself is not caught here and reaches
 * the caller wrapped by reflection, and an instance of another type fails the cast.
 */
fun createViewModel(modelClass: Class<*>): androidx.lifecycle.d1_2 {
    val declaredConstructor = try {
        modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
    // Checked before newInstance: a non-public constructor is refused here, and this exception has
    // no cause attached.
    if (!java.lang.reflect.Modifier.isPublic(declaredConstructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $modelClass")
    }
    try {
        return declaredConstructor.newInstance() as androidx.lifecycle.d1_2
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

/**
 * Returns the left edge when useLeft is true, otherwise the right edge.
 */
fun selectEdge(rectF: RectF, useLeft: Boolean): Float = if (useLeft) {
    rectF.left
} else {
    rectF.right
}

/**
 * Logs at info level under the fixed tag NavController.
 */
fun logNavigation(message: String) {
    Log.i("NavController", message)
}

/**
 * Lays myList out in rows of up to three SelectableTextCard chips, with set holding the selected
 * entries. Tapping a chip adds its text to set or removes it. Because set is a snapshot list, the
 * change recomposes the chips.
 */
@Composable
fun showAppChips(myList: List<String>, set: SnapshotStateList<String>) {

    Column(modifier = Modifier.fillMaxWidth()) {
        // Three chips per row
        for (i in myList.indices step 3) {
            // minOf keeps the last row in range. Five items give rows [0, 3) and [3, 5); through
            // weight, each of the second row's two chips takes half the width left after spacing.
            val rowItems = myList.subList(i, minOf(i + 3, myList.size))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.scaleInt()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                for (item in rowItems) {

                    // Read from set on each composition, so the chip always reflects the list
                    // rather than local state.
                    var isSelected = set.contains(item)

                    SelectableTextCard(item, isSelected) { value ->
                        if (set.contains(value)) set.remove(value) else set.add(value)
                    }
                }
            }
            // A spacer follows every row, the last one included.
            Spacer(modifier = Modifier.height(10.scaleInt()))
        }
    }
}

/**
 * Card for one app, showing its icon when a bitmap exists, its name and foreground time, and a bar
 * showing that time as a share of totalScreenTimeDuration.
 */
@Composable
fun showAppUsageCard(
    info: AppUsageInfo,
    totalScreenTimeDuration: Long?
) {

    Row(
        modifier = Modifier.fillMaxWidth().background(color = colorResource(R.color.color_272727), shape = RoundedCornerShape(8.dp)).padding(horizontal = 11.scaleInt(), vertical = 14.scaleInt()), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        var imageBitmap = info.imageBitmap

        // With no bitmap nothing is drawn in its place, so the spacer then starts the row.
        imageBitmap?.let {
            Image(bitmap = it, contentDescription = "", modifier = Modifier.size(40.scaleInt()).clip(RoundedCornerShape(9.scaleInt())), contentScale = ContentScale.Crop)

        }
        Spacer(modifier = Modifier.width(12.scaleInt()))

        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(text = info.appName, style = AppTypography.e.copy(fontSize = 20.scaleIntSize().sp, color = colorResource(R.color.white), fontWeight = FontWeight.Bold, textAlign = TextAlign.Start))

                Text(
                    text = formatDurationWithPatternAlt(info.timeInForeground),
                    style = AppTypography.e.copy(fontSize = 20.scaleIntSize().sp, color = colorResource(R.color.color_8E918F), fontWeight = FontWeight.Medium, textAlign = TextAlign.End)
                )
            }

            Spacer(modifier = Modifier.height(8.scaleInt()))
// Usage bar, filled in proportion to the total screen time
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.scaleInt())
                    .background(colorResource(R.color.black), RoundedCornerShape(2.dp))
            ) {
                // The fill fraction is timeInForeground divided by the total. A null or
                // non-positive total is replaced by 1 so the division never uses zero. For
                // example, 30 minutes out of 120 gives 0.25 of the track; both values must be in
                // the same unit for the ratio to mean anything.
                Box(
                    modifier = Modifier
                        .height(8.scaleInt())
                        .fillMaxWidth(((info.timeInForeground.toDouble().div((totalScreenTimeDuration?.takeIf { it > 0 } ?: 1L)).toFloat())))
                        .background(Brush.horizontalGradient(listOf(colorResource(id = R.color.color_02A360), colorResource(id = R.color.color_013D24))), RoundedCornerShape(2.scaleInt()))
                )
            }

        }
    }
}

/**
 * Draws an empty box with the caller's modifier, painting BlurBehindDrawer behind it and the
 * background colour on top.
 */
@Composable
fun drawBorderedBox(modifier: Modifier) {
    // 40 scaled units are converted to pixels for the current density.
    val blurRadius = with(LocalDensity.current) { 40.scaleInt().toPx() }  // Radius in pixels

    // Define the drawBehind lambda once and reuse it (optimization for recomposition)
    val drawBehindLambda = remember(blurRadius) {
        // Keyed on blurRadius, so a new drawer is created only when density or scaling changes the
        // radius.
        BlurBehindDrawer(blurRadius)
    }

    Box(
        modifier = modifier
            .drawBehind(drawBehindLambda) // Use the lambda defined above
            .background(Color.i)
    )
}

/**
 * Draws a ring over a filled rect: first a full circle in shine as the track, then an arc in brush
 * that starts at 12 o'clock (-90 degrees) and sweeps width degrees clockwise. For example, width
 * 90 fills the top-right quarter and 360 fills the whole ring. elevation is the stroke width in
 * pixels, and the default colours are read from resources at composition.
 */
@Composable
fun GradientSurface(
    width: Float,
    shine: Color = colorResource(ColorResources.color_272727),
    brush: Brush = Brush.horizontalGradient(
        listOf(
            colorResource(ColorResources.color_01A661),
            colorResource(ColorResources.color_2A79F7)
        )
    ),
    elevation: Float,
    shadow: Color = colorResource(ColorResources.transparent),
) {
    // The canvas fills all the space the parent offers; on a non-square area the arcs are drawn as
    // ovals.
    Canvas(modifier = Modifier.fillMaxSize().padding(0.sdp)) {
        drawRect(color = shadow)
        drawArc(color = shine, startAngle = -90f, sweepAngle = 360f, useCenter = false, style = Stroke(width = elevation))
        drawArc(brush = brush, startAngle = -90f, sweepAngle = width, useCenter = false, style = Stroke(width = elevation))
    }
}

/**
 * Alternates characters from the two strings, starting with input1, which must be equal in length
 * to input2 or one character longer. "abc" with "xy" gives "axbyc", and "ab" with "xy" gives
 * "axby". Any other length difference throws IllegalArgumentException with "Invalid input
 * received".
 */
fun interleave(input1: String, input2: String): String {
    val firstInputLength = input1.length
    val secondInputLength = input2.length

    // Validate input lengths
    require(firstInputLength - secondInputLength in 0..1) {
        "Invalid input received"
    }

    // Initialize StringBuilder
    return buildString(firstInputLength + secondInputLength) {
        var index = 0
        while (index < firstInputLength) {
            append(input1[index])
            // This is false only on the last step when input1 is the longer string, so its final
            // character is appended alone.
            if (secondInputLength > index) {
                append(input2[index])
            }
            index++
        }
    }
}

/**
 * Maps a menu position to a moderation action. It logs an analytics event, then launches the work
 * on the view model's scope on the IO dispatcher: 0 flags, 1 blocks, 2 reports. Codes 0 and 2
 * start the same ResumableTask with the post id and differ only in the event name. Block passes
 * both the user id and the post id. Any other code does nothing and logs nothing.
 */
fun handlePostAction(action: Int, postId: String, currentUserId: String, vm: CommunityViewModel) {
    when (action) {
        1 -> {
            Analytics.logEvent("community", "CommunityCommonComp", "block_user")
            // The work runs on IO and lives as long as the view model's scope, not the composable
            // that triggered it.
            vm.viewModelScope.launch(Dispatchers.IO, block = SuspendDispatchLambda(vm, currentUserId, postId, null, 17))

        }
        0 -> {
            Analytics.logEvent("community", "CommunityCommonComp", "flag_post")
            vm.viewModelScope.launch(Dispatchers.IO, block = ResumableTask(vm, postId, null, 20))

        }
        2 -> {
            Analytics.logEvent("community", "CommunityCommonComp", "report_post")
            vm.viewModelScope.launch(Dispatchers.IO, block = ResumableTask(vm, postId, null, 20))
        }
    }
}

/**
 * Coin leaderboard screen. Balance and selected country come from CoinFeatureViewModel, and a
 * remembered list filled through effects drives shimmer versus content. Back is routed to the view
 * model's onNavItemSelected together with the landing view model.
 */
@Composable
fun CoinFeatureScreen(
    landingPageViewModel: LandingPageViewModel
) {
    val vm: CoinFeatureViewModel = mavericksViewModel()
    val balance = vm.collectAsState(CoinLeaderboardProperty)
    val selectedCountry = vm.collectAsState(SelectedLeaderboardCountryCodeProperty)

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val mutableList = remember { mutableStateListOf<Any?>() }
    val pagingItems = g0.v_2.a()
    // Shimmer shows while the list is empty and balance is of the type imported as ApiLoading.
    // Content shows when the list has entries and balance is that same type. Any other balance
    // value shows neither, and the two flags are never both true.
    val showShimmer = mutableList.isEmpty() && balance.value is t8.g_2
    val showContent = !mutableList.isEmpty() && balance.value is t8.g_2

    // Restarts with each new balance value, which cancels the run started for the previous value.
    LaunchedEffect(key1 = balance.value, block = SyncSuspendLambda(coroutineScope, mutableList, balance, null, 1))
    // Keyed on pagingItems only, so the Boolean showContent is captured when the effect starts and
    // is not refreshed while it runs.
    LaunchedEffect(key1 = pagingItems, block = CoinBalanceCollector(pagingItems, showContent, vm, balance, selectedCountry, null, 1))

    // Runs once when the screen enters composition.
    LaunchedEffect(key1 = Unit, block = androidx.lifecycle.u_2(vm, selectedCountry, null, 3))
    // Back is always intercepted here and handed to the view model together with the landing view
    // model.
    BackHandler {
        vm.onNavItemSelected(landingPageViewModel)
    }
    NewOnboardingBackground {
        CoinFeatureScreenContent(context, showShimmer, landingPageViewModel, pagingItems, showContent, balance, mutableList)
            .invoke(androidx.compose.foundation.layout.b_2.a, androidx.compose.runtime.currentComposer, 0)
    }
}

/**
 * One comment row: a header with author, time and a report/block menu, then the comment text, then
 * a divider under every comment but the last. A null data gives author "Z", empty text, the
 * current time and an empty uid.
 */
@Composable
fun CommentItem(data: CommentsData?, index: Int, count: Int, viewModel: CommunityViewModel) {
    val context = LocalContext.current
    val username = data?.username ?: "Z"
    val comment = data?.comment ?: ""
    val time = data?.time ?: DateTime().millis
    // Remembered once, so the menu strings keep the locale in effect when the row first composed.
    val dropDownMenuItems = remember {
        listOf(
            context.getString(R.string.report_comment) to R.drawable.report,
            context.getString(R.string.block_user) to R.drawable.fi_x_circle
        )
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 31.scaleInt(),
                    top = 16.scaleInt(),
                    end = 35.scaleInt(),
                    bottom = 0.scaleInt()
                )
        ) {
            val uid = data?.uid ?: ""
            PostHeader(
                username,
                time,
                true,
                dropDownMenuItems,
                uid,
                onMenuClick = { menuItem ->
                    viewModel.handleMenuClick(data, menuItem)
                })
            Spacer(modifier = Modifier.height(14.scaleInt()))
            Text(
                text = comment,
                style = AppTypography.headlineMedium.copy(
                    color = colorResource(R.color.white),
                    fontSize = 14.scaleSize().sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
            )
            Spacer(modifier = Modifier.height(16.scaleInt()))
        }
        // Index count - 1 is the last row and gets no divider. With count 3, rows 0 and 1 get one
        // and row 2 does not. With count 0 no index matches -1, so any row gets a divider.
        when (index) {
            (count - 1) -> { /* Do Nothing*/
            }

            else -> {
                // Show divider for all other items
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.scaleInt(), vertical = 0.scaleInt())
                ) {
                    CommentDivider()
                }
            }
        }
    }
}
/**
 * Header row with a back button and a title. The caller's modifier is applied after fillMaxWidth,
 * and only the 32-unit background image carries the click, with the arrow drawn centred over it.
 */
@Composable
fun ScreenHeader(text: String, modifier: Modifier, callback: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box {
            Image(
                painter = painterResource(R.drawable.rectangle_background),
                contentDescription = null,
                modifier = Modifier
                    .size(32.scaleInt())
                    .clickable { callback() }
                    .align(Alignment.Center)
            )
            Image(
                painter = painterResource(R.drawable.back_arrow_new),
                contentDescription = null,
                modifier = Modifier
                    .size(24.scaleInt())
                    .align(Alignment.Center)
            )
        }
        Spacer(modifier = Modifier.width(18.scaleInt()))
        Text(
            text = text,
            style = MaterialTheme.typography.headlineMedium.copy(
                color = colorResource(R.color.white),
                fontSize = 24.scaleSize().sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        )
    }
}
/**
 * Returns a ClickHandler bound to the current view, and a new view gives a new handler. The
 * DisposableEffect keyed on the handler disposes the old handler at that point, or disposes the
 * current one when the caller leaves composition.
 */
@Composable
fun rememberSelectedApps(onSelectClick:()->Unit): ClickHandler {
    val view = LocalView.current
    val handler = remember(view) {
        ClickHandler(view, null, onSelectClick)
    }

    DisposableEffect(handler) {
        onDispose {
            handler.dispose()
        }
    }
    return handler
}
/**
 * Shows a post either framed (fullscreen) or bare. The same flag goes to PostCard as showActions,
 * so the bare form also drops the action row and the tap that opens the details.
 */
@Composable
fun PostSection(
    post: Post?,
    viewModel: CommunityViewModel,
    isViewFullscreen: Boolean = true
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        if (isViewFullscreen) {
            // The frame is a 5% white fill plus a 2-unit border in the same tint, both with
            // 20-unit rounded corners.
            PostContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 0.scaleInt())
                    .background(
                        colorResource(R.color.white).copy(alpha = 0.05f),
                        RoundedCornerShape(20.scaleInt())
                    )
                    .border(
                        2.scaleInt(),
                        colorResource(R.color.white).copy(alpha = 0.05f),
                        RoundedCornerShape(20.scaleInt())
                    )
            ) {
                PostCard(post, viewModel, isViewFullscreen)
            }
        } else {
            PostCard(post, viewModel, isViewFullscreen)
        }
    }
}
@Composable
fun SnackbarContent(snackbarData: SnackbarData) {
    // Black snackbar with white text; a null action label still gives an action slot, holding
    // empty text.
    Snackbar(
        action = {
            Text(text = snackbarData.visuals.actionLabel ?: "")
        },
        containerColor = Color.Black,
        contentColor = Color.White
    ) {
        Text(text = snackbarData.visuals.message)
    }
}

@Composable
fun DailyUsageRing(title: String, hours: Float?) {
    // Share of a full day that the ring shows as filled
    val progress = if (hours != null) hours / 24 else null
    // progress is hours out of 24: 6 hours give 0.25 and 24 give 1, more than 24 goes above 1, and
    // null hours are shown as 0. The title sits centred over the ring, with the smaller grey line
    // under it.
    Box(
        modifier = Modifier.size(178.ofScreenScale),
        contentAlignment = Alignment.Center
    ) {
        ProgressRing(progress ?: 0f, Color.Transparent, null, 38f, Color.Transparent)
        Text(
            text = buildAnnotatedString {
                append(title)
                withStyle(
                    SpanStyle(
                        fontSize = 20.ofTextScale.sp,
                        color = colorResource(R.color.color_8E918F)
                    )
                ) {
                    append("\n/24h")
                }
            },
            style = AppTypography.headlineMedium.copy(
                color = colorResource(R.color.white),
                fontSize = 32.ofTextScale.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        )
    }
}

// Grows the rect around its centre so that it bounds itself rotated by the given degrees
fun RectF.rotateBounds(degrees: Float) {
    // A multiple of 180 degrees leaves the rect as it is, and so does a multiple of 90 on a
    // square. Negative angles work the same way, since -90 % 90 is -0f, which equals 0f.
    if (degrees % 180f != 0f) {
        if (degrees % 90f != 0f) {
            val radians = Math.toRadians(degrees.toDouble())
            val sin = Math.sin(radians)
            val cos = Math.cos(radians)
            // These are the width and height of the rotated rect's bounding box. For example, 100
            // by 50 at 45 degrees gives 70.71 + 35.36 = 106.07 for both.
            val newWidth = Math.abs(width() * cos) + Math.abs(height() * sin)
            val newHeight = Math.abs(width() * sin) + Math.abs(height() * cos)
            // All arguments are computed from the old bounds before setBounds runs, so the centre
            // stays where it was.
            setBounds(
                centerX() - newWidth / 2,
                centerY() - newHeight / 2,
                centerX() + newWidth / 2,
                centerY() + newHeight / 2
            )
            return
        }
        // Quarter turns swap width and height around the centre. 100 by 50 centred at (50, 25)
        // becomes left 25, top -25, right 75, bottom 75.
        if (width() != height()) {
            setBounds(
                centerX() - height() / 2,
                centerY() - width() / 2,
                height() / 2 + centerX(),
                width() / 2 + centerY()
            )
            return
        }
    }
}

// Packs two floats into one long, the first in the high 32 bits
fun packFloats(first: Float, second: Float): Long {
    // first needs no mask, because shifting left by 32 drops its sign-extended high bits.
    val firstBits = first.toRawBits().toLong()
    // The mask keeps second's sign extension out of the high half. -1.0f has raw bits 0xBF800000,
    // which toLong would widen to 0xFFFFFFFFBF800000. 1.0f and 2.0f pack to 0x3F80000040000000.
    return (second.toRawBits().toLong() and 0xffffffffL) or (firstBits shl 32)
}

/**
 * Lets callers pass Double or Int values, as rotateBounds does, by converting each one to Float.
 */
fun RectF.setBounds(left: Number, top: Number, right: Number, bottom: Number) {
    set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
}

@Composable
fun RowScope.InfoTile(title: String, desc: String, icon: Int) {
    // Tile taking an equal share of its row: a white-tinted icon, then the title in white above
    // the description in grey.
    Row(
        modifier = Modifier
            .weight(1f)
            .roundedBackground(10, colorResource(R.color.color_131313))
            .padding(vertical = 17.ofScreenScale, horizontal = 22.ofScreenScale),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.ofScreenScale),
            tint = colorResource(R.color.white)
        )
        HorizontalSpace(14)
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = title,
                style = AppTypography.headlineMedium.copy(
                    color = colorResource(R.color.white),
                    fontSize = 16.ofTextScale.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )
            )
            Text(
                text = desc,
                style = AppTypography.headlineMedium.copy(
                    color = colorResource(R.color.color_8E918F),
                    fontSize = 12.ofTextScale.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}

// True when a received push message asks for its analytics to be logged
fun shouldUploadMetrics(intent: Intent?): Boolean {
    // A null intent, or one whose action is the direct-boot receive action, gives false, and so do
    // missing extras. Otherwise the result is true only when the extra under google.c.a.e is the
    // string "1"; a missing extra compares as false.
    if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
        val extras = intent.extras
        if (extras == null) {
            return false
        }
        return "1" == extras.getString("google.c.a.e")
    }
    return false
}

// Converts one sRGB colour component to linear light
fun srgbToLinear(value: Float): Float {
    // Below the 0.04045 cut-off the curve is linear, so 0.04 gives about 0.0031.
    if (value <= 0.04045f) {
        return value / 12.92f
    }
    // Above the cut-off the power segment of the sRGB transfer applies; 2.4000000953674316 is the
    // float 2.4 widened to double. 0.5 gives about 0.214, and 1.0 gives 1.0.
    return Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
}

/**
 * Looks up attr in the platform Animation.Activity style and returns its resource id, or -1 when
 * the style does not set it. The typed array is recycled before returning.
 */
fun getStyledResourceId(context: Context, attr: Int): Int {
    val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    val resourceId = array.getResourceId(0, -1)
    array.recycle()
    return resourceId
}

/**
 * Hosts the onboarding pager inside ScreenContainer, passing the shared page index and whether the
 * screen counts as a phone.
 */
@Composable
fun OnBoardingFlowContent(
    onBoardingFlowPageViewModel: OnBoardingFlowPageViewModel,
    onBoardingFlowDataModel: OnBoardingFlowDataModel,
    currentVisiblePage: MutableState<Int>,
    coroutineScope: CoroutineScope
) {
    val configuration = LocalConfiguration.current
    val aspectRatio = configuration.screenWidthDp.toFloat() / configuration.screenHeightDp.toFloat()
    // A tall screen counts as a phone. 360 by 800 dp gives 0.45 and passes, while 600 by 960 gives
    // 0.625 and does not; landscape ratios above 1 never pass.
    val isPhoneScreen = aspectRatio <= 0.51f

    val context = LocalContext.current

    // Steps back one page but never below page 0.
    val onBack: () -> Unit = remember {
        {
            if (currentVisiblePage.value > 0) {
                currentVisiblePage.value -= 1
            }
        }
    }
    BackHandler(false, onBack)

    ScreenContainer {
        OnBoardingFlowPager(
            currentVisiblePage,
            onBoardingFlowPageViewModel,
            onBoardingFlowDataModel,
            isPhoneScreen
        )
    }
}

/**
 * Moves all four edges by the same amounts, so width and height stay unchanged.
 */
fun RectF.offsetBy(dx: Float, dy: Float) {
    left += dx
    top += dy
    right += dx
    bottom += dy
}

/**
 * Collects the focus-session fields it needs and forwards each new API result, together with the
 * current selections, to sessionViewModel.onApiResult. It renders LandingPageScreen, followed by a
 * loading overlay that shows while the result is of the ApiLoading type.
 */
@Composable
fun LandingPageContent(
    landingPageViewModel: LandingPageViewModel,
    sessionViewModel: FocusSessionViewModel
) {
    val selectedApps = sessionViewModel.collectAsState(FocusSessionState::selectedApps)
    val chartList = landingPageViewModel.collectAsState { it.chartList }
    val appListToShow = sessionViewModel.collectAsState(FocusSessionState::appListToShow)
    val intention = sessionViewModel.collectAsState(FocusSessionState::intention)
    val roomJoiningData = sessionViewModel.collectAsState(FocusSessionState::roomJoiningData)
    val friendsUserName = sessionViewModel.collectAsState(FocusSessionState::friendsUserName)
    val selectedDuration = sessionViewModel.collectAsState(FocusSessionState::selectedDuration)
    val websiteList = sessionViewModel.collectAsState(FocusSessionState::websiteList)
    val keywordListToShow = sessionViewModel.collectAsState(FocusSessionState::keywordListToShow)
    val apiResultResponse = sessionViewModel.collectAsState(FocusSessionState::apiResultResponse)
    val selectedKeywords = sessionViewModel.collectAsState(FocusSessionState::selectedKeywords)
    val selectedWebsite = sessionViewModel.collectAsState(FocusSessionState::selectedWebsite)

    // Read once from shared prefs on first composition and null when no username is found; later
    // profile changes are not seen until this leaves composition.
    val fullName: String? = remember {
        GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA.fromJson<UserProfileData>()?.user?.username
    }

    val isLoading = apiResultResponse.value is ApiLoading
    val sessionResult = apiResultResponse.value
    // Restarts for each new result value. The other fields are read as they stand when the effect
    // starts.
    LaunchedEffect(sessionResult) {
        sessionViewModel.onApiResult(
            landingPageViewModel,
            apiResultResponse.value,
            selectedApps.value,
            appListToShow.value,
            intention.value,
            roomJoiningData.value,
            friendsUserName.value,
            selectedDuration.value,
            websiteList.value,
            keywordListToShow.value,
            selectedKeywords.value
        )
    }

    BackHandler(false) {
        landingPageViewModel.refreshData()
    }

    // Starts as the working string paired with its activity type. It is passed as mutable state,
    // so LandingPageScreen can replace the entry and keep it across recompositions.
    val currentEntry = remember {
        mutableStateOf(getResString(R.string.working) to getResString(R.string.working).toActivityType())
    }

    val activity = LocalContext.current
    ScreenContainer {
        LandingPageScreen(
            viewModel = landingPageViewModel,
            chartList = chartList.value,
            sessionViewModel = sessionViewModel,
            selectedWebsite = selectedWebsite.value,
            appListToShow = appListToShow.value,
            selectedApps = selectedApps.value,
            composeName = fullName,
            argument = currentEntry
        )
    }

    // Emitted after the screen, with isLoading deciding whether it shows.
    LoadingOverlay(
        LocalContext.current,
        isLoading,
        overlayColor = colorResource(R.color.overlay_dark_40)
    )
}

/**
 * Builds the landing page around a sheet directly through the composer. It collects four landing
 * view model fields and remembers its state holders once. It then sets up effects driven by the
 * launch intent's extras, the lifecycle owner and the sheet state, and finally passes the sheet
 * content and the screen content as two lambdas.
 */
fun LandingPageScreen(
    navController: x5.t_2,
    schedulePageViewModel: SchedulePageViewModel,
    appDetoxViewModel: AppDetoxViewModel,
    focusSessionViewModel: FocusSessionViewModel,
    landingPageViewModel: LandingPageViewModel,
    composer: g1.n_2?,
    changed: Int,
) {
    val current: g1.s_2 = composer as g1.s_2
    current.startRestartGroup(882705268)
    var dirty: Int = changed
    if (changed and 6 == 0) {
        dirty = dirty or (if (current.changedInstance(navController)) 4 else 2)
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (current.changedInstance(schedulePageViewModel)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (current.changedInstance(appDetoxViewModel)) 256 else 128)
    }
    if (changed and 0xC00 == 0) {
        dirty = dirty or (if (current.changedInstance(focusSessionViewModel)) 2048 else 1024)
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (current.changedInstance(landingPageViewModel)) 16384 else 8192)
    }
    if (dirty and 0x2493 == 9362 && current.skipping) {
        current.skipToGroupEnd()
    } else {
        // The four fields read from the landing view model are the nav item list, the bottom nav
        // selection, the selected sheet item and the sheet-open flag.
        val sheetContent = DataConverter.collectState(landingPageViewModel, NavItemListProperty, current)
        val selectedIndex = DataConverter.collectState(landingPageViewModel, BottomNavSelectionProperty, current)
        val selectedBottomSheetItem = DataConverter.collectState(landingPageViewModel, SelectedBottomSheetItemProperty, current)
        val isBottomSheetOpen = DataConverter.collectState(landingPageViewModel, BottomSheetOpenProperty, current)
        current.startReplaceGroup(-682101733)
        var rememberedValue: Any? = current.rememberedValue()
        val Empty = g1.m_2.a
        // Each remembered value is created only when the slot still holds the Empty marker, so it
        // is made on first composition and reused afterwards.
        if (rememberedValue === Empty) {
            rememberedValue = androidx.compose.runtime.d_2.j(true)
            current.updateRememberedValue(rememberedValue)
        }
        val somethingChanged = rememberedValue as g1.a1_2
        rememberedValue = g1.d1_2.h(current, false, -682099620)
        if (rememberedValue === Empty) {
            rememberedValue = androidx.compose.runtime.d_2.j(false)
            current.updateRememberedValue(rememberedValue)
        }
        val startSession = rememberedValue as g1.a1_2
        current.endReplaceGroup()
        val isFocusSessionActive = DataConverter.collectState(landingPageViewModel, SessionRunningProperty, current)
        // True for four events: create schedule, preset schedule, the apps page of a session and
        // the focus session. For them the sheet colour switches to color_171819 and the rounding
        // value passed below switches from 20 to 0.
        val isSheetVisible: Boolean =
            (selectedBottomSheetItem.value as NavigationEvent?) === NavigationEvent.CREATE_SCHEDULE ||
            (selectedBottomSheetItem.value as NavigationEvent?) === NavigationEvent.SET_PRESET_SCHEDULE ||
            (selectedBottomSheetItem.value as NavigationEvent?) === NavigationEvent.SHOW_APPS_SESSION_PAGE ||
            (selectedBottomSheetItem.value as NavigationEvent?) === NavigationEvent.FOCUS_SESSION
        current.startReplaceGroup(-682081604)
        rememberedValue = current.rememberedValue()
        if (rememberedValue === Empty) {
            rememberedValue = i6.e0_2(2)
            current.updateRememberedValue(rememberedValue)
        }
        val backHandlerAction = rememberedValue as Function0<Unit>
        current.endReplaceGroup()
        gg.a.c(false, backHandlerAction, current, 48)
        val lifecycleOwner = current.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.a0_2
        val sheetState = androidx.compose.material.a.c(x0.u1_2.Hidden, current, 3078, 6)
        rememberedValue = current.rememberedValue()
        if (rememberedValue === Empty) {
            rememberedValue = g1.b_2.l(kotlin.coroutines.EmptyCoroutineContext, current)
            current.updateRememberedValue(rememberedValue)
        }
        val coroutineScope = rememberedValue as di.b0_2
        val context: Context = current.consume(AndroidCompositionLocals_androidKt.b) as Context
        current.startReplaceGroup(-682072519)
        rememberedValue = current.rememberedValue()
        if (rememberedValue === Empty) {
            // Made once, from the context cast to Activity; a context that is not an Activity
            // throws here.
            rememberedValue = i6.x_2.t(context as Activity)
            current.updateRememberedValue(rememberedValue)
        }
        val reviewManager = rememberedValue as com.google.android.play.core.review.b_2
        current.endReplaceGroup()
        current.startReplaceGroup(-682069606)
        rememberedValue = current.rememberedValue()
        if (rememberedValue === Empty) {
            rememberedValue = x0.d3_2()
            current.updateRememberedValue(rememberedValue)
        }
        val bottomSheetState = rememberedValue as x0.d3_2
        current.endReplaceGroup()
        // Launch source flags passed in the activity intent
        val activity = context as i.h_2
        // Each missing extra becomes an empty string; the extras are read from activity.intent on
        // every recomposition.
        val openFromWidget: String = activity.intent.getStringExtra("open_from_widget") ?: ""
        val floatingIcon: String = activity.intent.getStringExtra("floating_icon") ?: ""
        val openFromBlockWindow: String = activity.intent.getStringExtra("open_from_block_window") ?: ""
        val openFromNotification: String = activity.intent.getStringExtra("open_from_notification") ?: ""
        current.startReplaceGroup(-682050681)
        val invalid: Boolean = current.changed(openFromWidget) or current.changedInstance(landingPageViewModel) or current.changed(isFocusSessionActive)
        rememberedValue = current.rememberedValue()
        // The widget effect is rebuilt when openFromWidget, the view model instance or the
        // session-running state changes, and it is passed with openFromWidget as its key.
        if (invalid || rememberedValue === Empty) {
            rememberedValue = b0.m_2(openFromWidget, landingPageViewModel, isFocusSessionActive, null, 26)
            current.updateRememberedValue(rememberedValue)
        }
        val widgetEffect = rememberedValue as Function2<Any?, Any?, Any?>
        current.endReplaceGroup()
        g1.b_2.g(current, openFromWidget, widgetEffect)
        val flag: Boolean? = AppFlags.flag
        current.startReplaceGroup(-682012904)
        val invalid2: Boolean = current.changed(openFromBlockWindow) or current.changedInstance(landingPageViewModel)
        rememberedValue = current.rememberedValue()
        // Same pattern for the block-window extra; it is passed together with AppFlags.flag.
        if (invalid2 || rememberedValue === Empty) {
            rememberedValue = IntentExtraEffect(openFromBlockWindow, landingPageViewModel, null, 0)
            current.updateRememberedValue(rememberedValue)
        }
        val blockWindowEffect = rememberedValue as Function2<Any?, Any?, Any?>
        current.endReplaceGroup()
        g1.b_2.h(openFromBlockWindow, flag, blockWindowEffect, current)
        current.startReplaceGroup(-681996811)
        val invalid3: Boolean = current.changed(openFromNotification) or current.changedInstance(landingPageViewModel)
        rememberedValue = current.rememberedValue()
        // Same pattern for the notification extra, built with the second IntentExtraEffect
        // variant.
        if (invalid3 || rememberedValue === Empty) {
            rememberedValue = IntentExtraEffect(openFromNotification, landingPageViewModel, null, 1)
            current.updateRememberedValue(rememberedValue)
        }
        val notificationEffect = rememberedValue as Function2<Any?, Any?, Any?>
        current.endReplaceGroup()
        g1.b_2.g(current, openFromNotification, notificationEffect)
        current.startReplaceGroup(-681949619)
        val invalid4: Boolean =
            current.changedInstance(coroutineScope) or
            current.changedInstance(focusSessionViewModel) or
            current.changedInstance(context) or
            current.changedInstance(landingPageViewModel) or
            current.changedInstance(lifecycleOwner)
        rememberedValue = current.rememberedValue()
        // Rebuilt when the scope, the session view model, the context, the landing view model or
        // the lifecycle owner changes, and passed along with the lifecycle owner.
        if (invalid4 || rememberedValue === Empty) {
            rememberedValue = a6.h_2(lifecycleOwner, coroutineScope, focusSessionViewModel, landingPageViewModel, context, 6)
            current.updateRememberedValue(rememberedValue)
        }
        val lifecycleEffect = rememberedValue as Function1<Any?, Any?>
        current.endReplaceGroup()
        g1.b_2.e(lifecycleOwner, lifecycleEffect, current)
        current.startReplaceGroup(-681841029)
        val invalid5: Boolean =
            current.changed(floatingIcon) or
            current.changedInstance(appDetoxViewModel) or
            current.changedInstance(context) or
            current.changedInstance(landingPageViewModel)
        rememberedValue = current.rememberedValue()
        // The floating-icon effect is rebuilt when the extra, the detox view model, the context or
        // the landing view model changes, and it is keyed on the extra.
        if (invalid5 || rememberedValue === Empty) {
            rememberedValue = an.m_2(floatingIcon, appDetoxViewModel, landingPageViewModel, context, null, 14)
            current.updateRememberedValue(rememberedValue)
        }
        val floatingIconEffect = rememberedValue as Function2<Any?, Any?, Any?>
        current.endReplaceGroup()
        g1.b_2.g(current, floatingIcon, floatingIconEffect)
        current.startReplaceGroup(-681805499)
        val invalid6: Boolean =
            current.changed(openFromWidget) or
            current.changed(floatingIcon) or
            current.changed(openFromBlockWindow) or
            current.changedInstance(landingPageViewModel) or
            current.changedInstance(coroutineScope)
        rememberedValue = current.rememberedValue()
        if (invalid6 || rememberedValue === Empty) {
            // This lambda reads three extras, but it is passed to g1.b_2.g with the constant key
            // Unit, unlike the single-extra effects above, which pass their string as the key.
            // The first commit's LandingPageCoroutine 1 (opens the landing page).
            val opening: suspend (CoroutineScope) -> Unit = {
                app.coroutines2.LandingPageCoroutine(1, openFromWidget, floatingIcon, openFromBlockWindow, landingPageViewModel, coroutineScope).run()
            }
            rememberedValue = opening
            current.updateRememberedValue(rememberedValue)
        }
        val launchEffect = rememberedValue as Function2<Any?, Any?, Any?>
        current.endReplaceGroup()
        g1.b_2.g(current, Unit, launchEffect)
        // This value is the key for both of the effects that follow, so each one starts again when
        // it changes.
        val sheetVisible: Boolean? = sheetState.c()
        current.startReplaceGroup(-681783189)
        val invalid7: Boolean = current.changedInstance(sheetState) or current.changedInstance(landingPageViewModel)
        rememberedValue = current.rememberedValue()
        if (invalid7 || rememberedValue === Empty) {
            rememberedValue = b0.m_2(startSession, sheetState, landingPageViewModel, null, 28)
            current.updateRememberedValue(rememberedValue)
        }
        val sheetEffect = rememberedValue as Function2<Any?, Any?, Any?>
        current.endReplaceGroup()
        g1.b_2.g(current, sheetVisible, sheetEffect)
        // The first commit's FocusSessionWaitEffect: once the sheet is hidden, the focus session's setup
        // step is NONE again, so a sheet closed over its apps or intention page opens next on the session page.
        val stepEffect: suspend (CoroutineScope) -> Unit = { app.features.FocusSessionWaitEffect(sheetState, focusSessionViewModel, 0).run() }
        g1.b_2.g(current, sheetVisible, stepEffect as Function2<Any?, Any?, Any?>)
        // The cast throws if the sheet-open state holds null or a non-Boolean value.
        val booleanValue = isBottomSheetOpen.value as Boolean
        current.startReplaceGroup(-681769769)
        val invalid8: Boolean = current.changed(isBottomSheetOpen) or current.changedInstance(sheetState) or current.changedInstance(coroutineScope)
        rememberedValue = current.rememberedValue()
        // Rebuilt when the open-flag state, the sheet state or the scope changes, and keyed on the
        // flag's current value.
        if (invalid8 || rememberedValue === Empty) {
            rememberedValue = app.features.SessionStateCoroutine(sheetState, coroutineScope, isBottomSheetOpen, null, 3)
            current.updateRememberedValue(rememberedValue)
        }
        val openEffect = rememberedValue as Function2<Any?, Any?, Any?>
        current.endReplaceGroup()
        g1.b_2.g(current, booleanValue, openEffect)
        // All three colours are resolved from resources on each recomposition.
        val color = w0.a0_2.l(current, if (isSheetVisible) ColorResources.color_171819 else ColorResources.FF1C1E20)
        val containerColor = w0.a0_2.l(current, ColorResources.new_ob_bg)
        val scrimColor = w0.a0_2.l(current, ColorResources.overlay_dark_70)
        val topCorner = if (isSheetVisible) ScreenScale.dp(0) else ScreenScale.dp(20)
        val sheetShape = k0.g_2.b(
            if (isSheetVisible) ScreenScale.dp(0) else ScreenScale.dp(20),
            topCorner,
            0.0f,
            0.0f,
            12,
        )
        // The sheet content lambda gets the nav controller, all three page view models,
        // bottomSheetState, the scope, and the selected-item and open states. The screen content
        // lambda gets the nav list, the selection, somethingChanged, startSession and
        // reviewManager, so both lambdas share the same remembered holders.
        androidx.compose.material.a.a(
            o1.d_2.d(
                -1499117022,
                LandingSheetContent(
                    landingPageViewModel,
                    focusSessionViewModel,
                    bottomSheetState,
                    coroutineScope,
                    navController,
                    schedulePageViewModel,
                    appDetoxViewModel,
                    selectedBottomSheetItem,
                    isBottomSheetOpen,
                ),
                current,
            ),
            null,
            sheetState,
            sheetShape,
            0.0f,
            color,
            containerColor,
            scrimColor,
            o1.d_2.d(
                1736385115,
                LandingScreenLambda(
                    context,
                    landingPageViewModel,
                    somethingChanged,
                    sheetContent,
                    selectedIndex,
                    bottomSheetState,
                    focusSessionViewModel,
                    schedulePageViewModel,
                    appDetoxViewModel,
                    startSession,
                    reviewManager,
                ),
                current,
            ),
            current,
            805309958,
            34,
        )
    }
    // As in drawPeerStats, only a non-null scope is given the object built from the controller,
    // the four view models and changed.
    val scopeUpdate: g1.p1_2? = current.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.d = a0.k_2(navController, schedulePageViewModel, appDetoxViewModel, focusSessionViewModel, landingPageViewModel, changed, 1)
    }
}

// Shows the minutes value followed by the "times" string inside a rounded box
fun DurationLabel(minutes: Int, changed: Int, composer: g1.n_2?) {
    val current: g1.s_2 = composer as g1.s_2
    current.startRestartGroup(-1175609435)
    // Skips when minutes is unchanged: it then contributes 2, and (2 or changed) and 3 equals 2
    // unless changed sets the value 1. A changed minutes contributes 4, which the mask drops, so
    // the body runs unless changed itself carries 2.
    if ((((if (current.changed(minutes)) 4 else 2) or changed) and 3) == 2 && current.skipping) {
        current.skipToGroupEnd()
    } else {
        val color = w0.a0_2.l(current, ColorResources.color_272727)
        val modifier = BackgroundModifiers.roundedBackground(8, s1.n_2.a, color)
        val verticalPadding = ScreenScale.dp(10)
        val modifier2 = androidx.compose.foundation.layout.a.j(modifier, ScreenScale.dp(31), verticalPadding)
        val measurePolicy = e0.m_2.d(s1.c_2.e, false)
        val keyHash: Long = current.compositeKeyHashCode
        val compositeKeyHash: Int = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = current.currentCompositionLocalMap
        val materializedModifier = s1.a.c(current, modifier2)
        val constructor = r2.g_2.b
        current.startReusableNode()
        if (current.inserting) {
            current.createNode(constructor)
        } else {
            current.useNode()
        }
        g1.b_2.r(current, measurePolicy, r2.g_2.e)
        g1.b_2.r(current, localMap, r2.g_2.d)
        val setCompositeKeyHash = r2.g_2.f
        // The key hash is written only on insert or when it differs, as in drawPeerStats.
        if (current.inserting || current.rememberedValue() != compositeKeyHash) {
            u.c0_2.w(compositeKeyHash, current, compositeKeyHash, setCompositeKeyHash)
        }
        g1.b_2.r(current, materializedModifier, r2.g_2.c)
        val builder = c3.e_2()
        val extraBold = g3.t_2.w
        // 64 scaled sp for the number, against 36 for the whole text further down.
        val largeFontSize = i6.x_2.J(ScreenScale.sp(64), 4294967296L)
        val spanStyle = builder.f(
            c3.i0_2(
                0L,
                largeFontSize,
                extraBold,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                65529,
            ),
        )
        // The finally pairs the call that took spanStyle with a second call that runs even if the
        // append throws. Only the number and its trailing space fall between the two, so 5 gives
        // "5 " in the large size, followed by the times string.
        try {
            builder.b("$minutes ")
        } finally {
            builder.d(spanStyle)
        }
        val times = StringResources.times
        // The string is read from the application context rather than from the composition's
        // context.
        val string: String = AppContextHolder.getAppContext().resources.getString(times)
        builder.b(string)
        val text = builder.g()
        val baseStyle = AppTypography.titleStyle
        val fontSize = i6.x_2.J(ScreenScale.sp(36), 4294967296L)
        val bold = g3.t_2.v
        // The text uses a gradient from color_01A661 to color_2A79F7 on the title style, at 36
        // scaled sp and bold.
        val startColor = z1.t_2(w0.a0_2.l(current, ColorResources.color_01A661))
        val endColor = w0.a0_2.l(current, ColorResources.color_2A79F7)
        x0.i4_2.c(
            text,
            null,
            0L,
            0L,
            0L,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            c3.q0_2.a(
                baseStyle,
                kc.f_2.q(fh.u_2.e(arrayOf(startColor, z1.t_2(endColor))), 0.0f, 14),
                fontSize,
                bold,
                3,
            ),
            current,
            0,
            0,
            131070,
        )
        current.endNode()
    }
    val scopeUpdate: g1.p1_2? = current.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.d = bn.e_2(minutes, changed, 0)
    }
}

/**
 * Inverse of srgbToLinear. Below 0.0031308 it scales by 12.92; above it, it applies the 1/2.4
 * power, where 0.4166666567325592 is that float widened to double. 0.214 gives about 0.5, and
 * 0.002 gives 0.02584.
 */
fun linearToSrgb(c: Float): Float {
    return if (c <= 0.0031308f) c * 12.92f else (1.055f * Math.pow(c.toDouble(), 0.4166666567325592) - 0.055f).toFloat()
}

/**
 * Body of one post: a header with a menu, the title, then either the post's image or its
 * description on a gradient built from backgroundColor. When showActions is true, a row with
 * likes, comments and views follows. Tapping the card or the comments count opens the post
 * details, and returning from there refreshes the posts.
 */
@Composable
fun ColumnScope.PostCard(
    post: Post?,
    viewModel: CommunityViewModel,
    showActions: Boolean
) {

    val context = LocalContext.current
    val activity = context as Activity
    // A post has an asset only when assetUrl is non-null and non-empty.
    val asset = !post?.assetUrl.isNullOrEmpty()
    // A null post or null field falls back to fixed values: a fixed name, the current time, empty
    // texts and zero counts.
    val username = post?.username ?: "Lorem Ipsum"
    val atTime = post?.time ?: Clock().timeMillis
    val title = post?.title ?: ""
    val description = post?.description ?: ""
    val likeCount = "${post?.likes ?: 0}"
    val commentCount = "${post?.comments ?: 0}"
    val isLiked = post?.liked ?: false
    val viewCount = "${post?.views ?: 0}"
    val gradient = !post?.backgroundColor.isNullOrEmpty()

    // Comma-separated colours become gradient stops. "#FF0000, #0000FF" gives two trimmed stops, a
    // single colour is repeated to make two, and any exception while parsing falls back to two
    // transparent stops.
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
            listOf(Color.Transparent, Color.Transparent)
        }
    } else {
        listOf(Color.Transparent, Color.Transparent)
    }

    // Any result from the started activity, whether OK or cancelled, triggers refreshPosts.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refreshPosts()
    }

    // Remembered once; the order matches handlePostAction's codes: 0 flag, 1 block, 2 report.
    val postMenuOptions = remember {
        arrayListOf<Pair<String, Int>>(
            context.getString(StringResources.flag_post) to DrawableResources.flag,
            context.getString(StringResources.block_user) to DrawableResources.fi_x_circle,
            context.getString(StringResources.report_post) to DrawableResources.report
        )
    }

    // A null post sends empty ids to the action handler: the post's id (flag, report) and its
    // author's (block), as CommunityCallback passes them.
    val handleMenuClick = { selectedOption: Int ->
        handlePostAction(selectedOption, post?.postId ?: "", post?.uid ?: "", viewModel)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // With showActions false, taps on the card do nothing.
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
            // With a gradient, the text gets 16 units of padding, 24 scaled sp and bold. Without
            // one, it gets no padding, 12 sp and normal weight over two transparent stops.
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
            // The divider follows plain text only, never gradient text or an image, and only when
            // actions are shown.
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
                        // The first commit's like click (ClickActions 2): logs like_post, then likes the post when there is one.
                        clickable(onClick = ClickActions(2, post, viewModel))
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
                        // The comments count opens the same details screen as a tap on the card.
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

                // The weighted spacer pushes the views count to the end of the row.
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

/**
 * Detail page for one post. It loads the post once by postId and merges the loading states of the
 * post, the comment report and the comment submit into one flag. It reacts to finished submit and
 * report results, toasts view model messages, and passes everything to PostDetailContent.
 */
@Composable
fun PostDetailPage(
    postId: String,
) {
    // Runs on every composition, setting the status bar colour each time.
    rememberSystemUiController().setStatusBarColor(colorResource(R.color.post_detail_page_status_bar))
    val context = LocalContext.current
    val activity = LocalContext.current as Activity
    val viewModel: CommunityViewModel = mavericksViewModel()
    val itemsResponse = viewModel.collectAsState(
        CommunityState::postDetailItemPostData
    )
    val isCommentSuccess = viewModel.collectAsState(CommunityState::isReportCommentSuccess)
    val reportedCommentIds = viewModel.collectAsState(CommunityState::reportedCommentIds)
    val messageToToast = viewModel.collectAsState(CommunityState::messageToToast)
    val isCommentSubmitSuccess = viewModel.collectAsState(CommunityState::isCommentSubmitSuccess)
    // Any one of the three being in Loading makes the whole page count as loading.
    val isAnyLoading =
        itemsResponse.value is Loading || isCommentSuccess.value is Loading || isCommentSubmitSuccess.value is Loading
    val shownMessageToast = remember {
        mutableStateOf(TextFieldValue(""))
    }
    // Handled in composition. Success(false) toasts an error and Success(true) clears the input
    // text; both then send CommunityAction(4). Every other state does nothing here.
    when (val itemDetails = isCommentSubmitSuccess.value) {
        is Success -> {
            if (itemDetails() == false) {
                AppPermissionLambda.makeToast(ComposeHelpers.appContext(), R.string.something_wrong_try_again).show()
            } else {
                shownMessageToast.value = TextFieldValue("")
            }
            viewModel.handleAction(CommunityAction(4))
        }

        else -> Unit
    }
    // Only a failed report is handled: it toasts and sends CommunityAction(2), while Success(true)
    // is left as it is.
    when (val itemDetails = isCommentSuccess.value) {
        is Success -> {
            if (itemDetails() == false) {
                AppPermissionLambda.makeToast(ComposeHelpers.appContext(), R.string.something_wrong_try_again).show()
                viewModel.handleAction(CommunityAction(2))
            }
        }

        else -> Unit
    }
    // Keyed on the message text; a shown message is cleared (action 3, as CommunityCollectEffect
    // does), so the next answer toasts even with the same text. An empty message never toasts.
    // The toast goes on the main thread, whichever thread runs the effect.
    LaunchedEffect(messageToToast.value) {
        val toastMessage = messageToToast.value
        if (toastMessage.isNotEmpty()) {
            withContext(Dispatchers.Main.immediate) { Toast.makeText(ComposeHelpers.appContext(), toastMessage, Toast.LENGTH_SHORT).show() }
            viewModel.handleAction(CommunityAction(3))
        }
    }
    // Loads the post once when the page enters composition; a new postId while still composed does
    // not reload it.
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
/**
 * Author row with an initial avatar, the name, the elapsed time, and a menu listing
 * dropDownMenuOptions; the chosen option's text is passed to onMenuClick.
 */
@Composable
fun PostHeader(
    title: String,
    time: Long,
    isCommented: Boolean,
    dropDownMenuOptions: List<String>,
    userId: String,
    onMenuClick: (String) -> Unit
) {
    val showMenu = remember { MutableTransitionState(false) }
    // The elapsed time is now minus time, in milliseconds, formatted short and followed by "ago".
    val timeTitle = "${
        formatDurationShort(
            Clock().timeMillis - time
        )
    } ago"
    // Only the first colour is used, for the avatar circle.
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
                // Shows the first character of the title. An empty title shows nothing.
                Text(
                    text = title.take(1).uppercase(),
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
                        // Comments get the commented tag in front of the time.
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
            // expanded follows targetState. A tap on the icon sets it true, and both dismissing
            // the menu and choosing an option set it back to false.
            DropdownMenu(
                expanded = showMenu.targetState,
                onDismissRequest = { showMenu.targetState = false },
                modifier = Modifier.background(
                    color = colorResource(R.color.first_focus_session_card_bg),
                    shape = RoundedCornerShape(8)
                )
            ) {
                // The menu is closed before onMenuClick runs, so the callback always sees a closed
                // menu.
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

/** ScreenHeader in the compiled form app.ui.lambdas.NavigationLambda calls it: (changed, composer, text, callback, modifier). */
fun ScreenHeader(changed: Int, composer: androidx.compose.runtime.Composer, text: String, callback: () -> Unit, modifier: Modifier) =
    composer.runContent { ScreenHeader(text, modifier, callback) }
