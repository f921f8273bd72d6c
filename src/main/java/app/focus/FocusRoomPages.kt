package app.focus

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.appusage.FocusSessionState
import app.features.FocusSessionClickHandler
import app.lambdas.FetchRoomWinnerContinuation
import app.lambdas.ScreenContent
import app.lambdas.ScreenContentLambdaRoomKinds
import app.lambdas.ShareScreenContent
import app.navigation.NavigationEvent
import app.resources.ColorResources
import app.resources.StringResources
import app.ui.TopBar
import app.ui.composables.LandingPageActionLambda
import app.ui.composables.WidgetActionCoroutine
import app.ui.toast.ToastHelper
import app.ui.overlay.LoadingOverlay
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import sessions.SessionSheets

/**
 * The focus-with-a-friend room page (FOCUS_WITH_FRIEND_CREATE_JOIN_ROOM): a Create and a Join tab,
 * the first commit's ScreenContentLambda kind 0 (ScreenContentLambdaRoomKinds) under the top bar.
 * Create lists the session's selected apps, duration and intention rows (FocusSessionItem);
 * Join takes a room code. The bottom bar's button is the first commit's ScreenContent kind 0 over
 * ButtonClickHandler kind 0 (create: FocusSessionDispatchLambda 1, join: doesGroupExist); a created
 * room (apiResultResponse Success of a successful Result) opens the share page (a refused or failed
 * one shows the error toast), a joined one
 * (roomJoiningData) starts the session through FetchRoomWinnerContinuation.
 */
@Composable
fun FocusRoomPage(landingPageViewModel: LandingPageViewModel, focusSessionViewModel: FocusSessionViewModel) {
    val selectedDuration = focusSessionViewModel.collectAsState(FocusSessionState::selectedDuration)
    val selectedApps = focusSessionViewModel.collectAsState(FocusSessionState::selectedApps)
    val intention = focusSessionViewModel.collectAsState(FocusSessionState::intention)
    val apiResultResponse = focusSessionViewModel.collectAsState(FocusSessionState::apiResultResponse)
    val roomJoiningData = focusSessionViewModel.collectAsState(FocusSessionState::roomJoiningData)
    val selectedWebsite = focusSessionViewModel.collectAsState(FocusSessionState::selectedWebsite)
    val selectedKeywords = focusSessionViewModel.collectAsState(FocusSessionState::selectedKeywords)
    val appListToShow = focusSessionViewModel.collectAsState(FocusSessionState::appListToShow)
    val websiteListToShow = focusSessionViewModel.collectAsState(FocusSessionState::websiteListToShow)
    val keywordListToShow = focusSessionViewModel.collectAsState(FocusSessionState::keywordListToShow)
    val joinRoomResult = focusSessionViewModel.collectAsState(FocusSessionState::joinRoomResult)
    val pageState = remember { mutableStateOf<Any?>(0) }
    val roomCode = remember { mutableStateOf<Any?>(TextFieldValue("")) }
    val startTime = remember { mutableStateOf(0L) }
    val roomFull = remember { mutableStateOf<Any?>(false) }
    // The create tab's apps row lists names.
    val appNames = remember { derivedStateOf { selectedApps.value.map { it.appName.ifEmpty { it.packageName } } } }
    // createRoomCoroutine's answer is a Result: a refused room (Result.failure) comes as a Success too.
    // A refused or failed room says so and is cleared, as a failed join is (FetchRoomWinnerContinuation).
    LaunchedEffect(apiResultResponse.value) {
        if (((apiResultResponse.value as? Success<*>)?.invoke() as? Result<*>)?.isSuccess == true) landingPageViewModel.onNavItemClicked(NavigationEvent.FOCUS_WITH_FRIEND_SHARE)
        else if (apiResultResponse.value is Success<*> || apiResultResponse.value is Fail<*>) {
            ToastHelper.showResourceDialog(StringResources.something_wrong_try_again)
            focusSessionViewModel.clearSessionState()
        }
    }
    // A joined room (roomJoiningData "roomJoined") starts the session with the room's selection.
    LaunchedEffect(roomJoiningData.value) {
        FetchRoomWinnerContinuation(focusSessionViewModel, landingPageViewModel, roomJoiningData, selectedDuration, selectedApps,
            selectedWebsite, selectedKeywords, appListToShow, websiteListToShow, keywordListToShow, intention, joinRoomResult)
    }
    // The room's length starts on the first commit's default, until stopped (LandingPageUiKt's 8760 h),
    // as the focus sheet's does; the Duration row's page changes it.
    val duration = remember { mutableStateOf<Any?>(app.links.toMillis(8760, 0)) }
    LaunchedEffect(duration.value) { app.features.FocusSessionSyncEffect(focusSessionViewModel, duration, 0).run() }
    // The create rows' steps (apps, intention) show their pages in its place, on the page's colour:
    // made for the landing's sheet, they leave parts undrawn (the intention page fills 70%), which
    // here would show the landing beneath and pass it their taps.
    var stepShown = false
    Box(Modifier.fillMaxSize().background(colorResource(ColorResources.new_ob_bg)).pointerInput(Unit) {}) {
        stepShown = SessionSheets.SetupStepPage(landingPageViewModel, focusSessionViewModel, duration)
    }
    if (stepShown) return
    BackHandler { LandingPageActionLambda(landingPageViewModel, 13).invoke() }
    // The first commit's page: the top bar, its body (ScreenContentLambda kind 0: the Create and
    // Join tabs over the room-full dialog, then the create rows or the room code field) and its
    // bottom bar (ScreenContent kind 0: Next or Join room, ButtonClickHandler kind 0).
    Scaffold(
        containerColor = colorResource(ColorResources.new_ob_bg),
        topBar = {
            TopBar(stringResource(StringResources.focus_with_friend)) { LandingPageActionLambda(landingPageViewModel, 13).invoke() }
        },
        bottomBar = {
            ScreenContent(pageState, roomCode, selectedDuration, selectedApps, intention, startTime, focusSessionViewModel)
                .invoke(currentComposer, 0)
        },
    ) { padding ->
        ScreenContentLambdaRoomKinds(pageState, appNames, focusSessionViewModel, selectedDuration, intention, roomCode, roomFull)
            .invoke(padding, currentComposer, 0)
    }
    // While the room is being created (apiResultResponse Loading) the loading overlay that the first
    // commit's landing content (app.community.post.LandingPageContent) draws for this answer covers
    // this page, which lies over the landing: a second Next creates no second room.
    LoadingOverlay(LocalContext.current, apiResultResponse.value is Loading)
}

/**
 * The room's share page (FOCUS_WITH_FRIEND_SHARE): the first commit's ShareScreenContent (the room
 * code, its share button, the stakes and the two players) in a scaffold under the top bar, whose
 * back is FocusSessionClickHandler kind 2; opening it logs WidgetActionCoroutine kind 7.
 */
@Composable
fun FocusSharePage(landingPageViewModel: LandingPageViewModel, focusSessionViewModel: FocusSessionViewModel) {
    val activity = LocalContext.current as Activity
    val friendsUserName = focusSessionViewModel.collectAsState(FocusSessionState::friendsUserName)
    LaunchedEffect(Unit) { WidgetActionCoroutine(7).invoke(this) }
    BackHandler { FocusSessionClickHandler(2, focusSessionViewModel, landingPageViewModel).invoke() }
    Scaffold(
        containerColor = colorResource(ColorResources.new_ob_bg),
        topBar = {
            TopBar(stringResource(StringResources.share)) { FocusSessionClickHandler(2, focusSessionViewModel, landingPageViewModel).invoke() }
        },
    ) { padding ->
        ShareScreenContent(activity, 1, friendsUserName.value.ifEmpty { null })(padding)
    }
}
