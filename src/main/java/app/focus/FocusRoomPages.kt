package app.focus

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.appusage.FocusSessionState
import app.features.FocusSessionClickHandler
import app.lambdas.ButtonClickHandler
import app.lambdas.FetchRoomWinnerContinuation
import app.lambdas.ShareScreenContent
import app.navigation.NavigationEvent
import app.resources.ColorResources
import app.resources.StringResources
import app.ui.SelectableButton
import app.ui.TopBar
import app.ui.composables.LandingPageActionLambda
import app.ui.composables.WidgetActionCoroutine
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import no.PrimaryButton
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The room durations offered on the create tab, in minutes. */
private val ROOM_MINUTES = listOf(30, 60, 90, 120)

/**
 * The focus-with-a-friend room page (FOCUS_WITH_FRIEND_CREATE_JOIN_ROOM): a Create and a Join tab.
 * Create picks the room's duration and intention (the apps are the session's selected apps);
 * Join takes a room code. The button is ButtonClickHandler kind 0 (create: FocusSessionDispatchLambda
 * 1, join: doesGroupExist); a created room (apiResultResponse Success) opens the share page, a joined
 * one (roomJoiningData) starts the session through FetchRoomWinnerContinuation.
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
    // Rebuilt when a collected state object changes, as the first commit's bottom bar rebuilds it.
    val handler = remember(selectedDuration, selectedApps, intention, focusSessionViewModel) {
        ButtonClickHandler(pageState, roomCode, selectedDuration, selectedApps, intention, startTime, focusSessionViewModel)
    }
    val intentions = listOf(StringResources.working, StringResources.studying, StringResources.reading).map { stringResource(it) }
    LaunchedEffect(apiResultResponse.value) {
        if (apiResultResponse.value is Success) landingPageViewModel.onNavItemClicked(NavigationEvent.FOCUS_WITH_FRIEND_SHARE)
    }
    // A joined room (roomJoiningData "roomJoined") starts the session with the room's selection.
    LaunchedEffect(roomJoiningData.value) {
        FetchRoomWinnerContinuation(focusSessionViewModel, landingPageViewModel, roomJoiningData, selectedDuration, selectedApps,
            selectedWebsite, selectedKeywords, appListToShow, websiteListToShow, keywordListToShow, intention, joinRoomResult)
    }
    Column(Modifier.fillMaxSize().background(colorResource(ColorResources.new_ob_bg))) {
        TopBar(stringResource(StringResources.focus_with_friend)) { LandingPageActionLambda(landingPageViewModel, 13).invoke() }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(20.dp)) {
            Row {
                SelectableButton(stringResource(StringResources.create), pageState.value == 0) { pageState.value = 0 }
                Spacer(Modifier.width(12.dp))
                SelectableButton(stringResource(StringResources.join), pageState.value == 1) { pageState.value = 1 }
            }
            Spacer(Modifier.height(20.dp))
            if (pageState.value == 0) {
                ROOM_MINUTES.forEach { minutes ->
                    val millis = minutes * 60_000L
                    SelectableButton("$minutes ${stringResource(StringResources.minutes)}", selectedDuration.value.first == millis) {
                        focusSessionViewModel.onDurationSelected(millis)
                    }
                    Spacer(Modifier.height(8.dp))
                }
                Spacer(Modifier.height(12.dp))
                intentions.forEachIndexed { index, label ->
                    SelectableButton(label, intention.value.first == label) { focusSessionViewModel.setIntention(label to index) }
                    Spacer(Modifier.height(8.dp))
                }
                Spacer(Modifier.height(12.dp))
                selectedApps.value.forEach { Text(it.appName.ifEmpty { it.packageName }, color = Color.White) }
            } else {
                TextField(roomCode.value as TextFieldValue, { roomCode.value = it }, Modifier.fillMaxWidth(),
                    placeholder = { Text(stringResource(StringResources.please_enter_room_code)) })
            }
            Spacer(Modifier.height(20.dp))
            PrimaryButton(
                stringResource(if (pageState.value == 0) StringResources.next else StringResources.join_room),
                { handler.invoke() },
                Modifier.fillMaxWidth(),
            )
        }
    }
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
    Scaffold(
        containerColor = colorResource(ColorResources.new_ob_bg),
        topBar = {
            TopBar(stringResource(StringResources.share)) { FocusSessionClickHandler(2, focusSessionViewModel, landingPageViewModel).invoke() }
        },
    ) { padding ->
        ShareScreenContent(activity, 1, friendsUserName.value.ifEmpty { null })(padding)
    }
}
