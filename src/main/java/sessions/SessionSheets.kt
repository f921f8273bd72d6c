package sessions

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import app.features.LandingPageContent2AppKinds
import org.syretec.galvebex.features.scheduleSession.data.ExtraOptionModel
import app.focus.BlockSetupStep
import app.selection.SelectionPage
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.app.Activity
import app.appusage.FocusSessionState
import app.detox.ui.AppDetoxLambda
import app.landing2.LandingPageState
import app.navigation.NavigationEvent
import com.airbnb.mvrx.compose.collectAsState
import g1.runComposable
import kotlinx.coroutines.CoroutineScope
import no.AppHelpers
import org.syretec.galvebex.R
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The landing page's session sheets in the compiled form (composer and changed mask). */
object SessionSheets {
    /**
     * The focus session sheet (NavigationEvent.FOCUS_SESSION): the first commit's focus session page
     * (app.features.LandingPageContent2AppKinds, branch 0): its top bar, the apps, websites, keywords,
     * duration and intention rows with the extra options, and its Save button, which runs the first
     * commit's StartSessionAction (branch 0: premium check, buddy gate, then
     * SessionPageUtils.startSession with the focus view model's values).
     */
    @JvmStatic
    fun FocusSessionSheet(
        landingViewModel: LandingPageViewModel, focusViewModel: FocusSessionViewModel, snackbarHostState: SnackbarHostState,
        scope: CoroutineScope, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        val context = LocalContext.current
        val duration = focusViewModel.collectAsState(FocusSessionState::selectedDuration)
        val apps = focusViewModel.collectAsState(FocusSessionState::selectedApps)
        val websites = focusViewModel.collectAsState(FocusSessionState::selectedWebsite)
        val keywords = focusViewModel.collectAsState(FocusSessionState::selectedKeywords)
        val appsToShow = focusViewModel.collectAsState(FocusSessionState::appListToShow)
        val websitesToShow = focusViewModel.collectAsState(FocusSessionState::websiteListToShow)
        val keywordsToShow = focusViewModel.collectAsState(FocusSessionState::keywordListToShow)
        val intention = focusViewModel.collectAsState(FocusSessionState::intention)
        val running by landingViewModel.collectAsState(LandingPageState::isSessionRunning)
        val runningState = remember { mutableStateOf(running) }
        runningState.value = running
        // A running session, also one started before the app was reopened, shows its stored duration and
        // intention (the first commit's QuickSessionEffect; its duration taken as the sheet's duration by FocusSessionSyncEffect 0).
        // Before that the duration is the first commit's default, until stopped (LandingPageUiKt's 8760 h).
        val restoredDuration = remember { mutableStateOf<Any?>(app.links.toMillis(8760, 0)) }
        LaunchedEffect(running) { app.features.QuickSessionEffect(runningState as g1.a1_2, restoredDuration, focusViewModel, 1).run() }
        LaunchedEffect(restoredDuration.value) { app.features.FocusSessionSyncEffect(focusViewModel, restoredDuration, 0).run() }
        val reviewManager = remember { i6.x_2.t(context as Activity) }
        if (SetupStepPage(landingViewModel, focusViewModel, restoredDuration)) return@runComposable
        shared.SheetBackHandler(landingViewModel) { app.ui.composables.LandingPageActionLambda(landingViewModel, 6).invoke() }
        // The first commit's focus session page (LandingPageContent2 branch 0): its top bar, the list
        // of the apps, websites, keywords, duration and intention rows and the extra options, and its
        // button over StartSessionAction, with the values in the order its constructor hands them on.
        val extraOptions = remember {
            listOf(
                ExtraOptionModel(R.drawable.ic_premium_block_new_install, R.string.block_new_install_app_title, R.string.block_new_install_app_message),
                ExtraOptionModel(R.drawable.ic_premium_block_adult_website, R.string.block_adult_websites_title, R.string.block_adult_websites_message),
                ExtraOptionModel(R.drawable.ic_website_icon, R.string.unsupported_browsers_title, R.string.unsupported_browsers_description),
            )
        }
        LandingPageContent2AppKinds(
            landingViewModel, runningState, context, duration, apps, websites, keywords, focusViewModel, appsToShow, websitesToShow,
            keywordsToShow, intention, scope, snackbarHostState, reviewManager, extraOptions,
        ).invoke(currentComposer, 0)
    }

    /**
     * The page of the focus session's setup step, for the sheet and the room page's create rows;
     * false when the step has none (NONE), so that the caller draws its own content. [duration] is
     * the caller's session length (milliseconds), which the duration step's page sets.
     */
    @Composable
    fun SetupStepPage(landingViewModel: LandingPageViewModel, focusViewModel: FocusSessionViewModel, duration: MutableState<Any?>): Boolean {
        val apps = focusViewModel.collectAsState(FocusSessionState::selectedApps)
        val websites = focusViewModel.collectAsState(FocusSessionState::selectedWebsite)
        val keywords = focusViewModel.collectAsState(FocusSessionState::selectedKeywords)
        val intention = focusViewModel.collectAsState(FocusSessionState::intention)
        // The website and keyword steps (FocusSessionClickHandler 0 and 1) and the apps step (the
        // apps row, FocusSessionAction 2) show the selection page; its back (the system's and its arrow) returns to the page that set it.
        val step by focusViewModel.collectAsState(FocusSessionState::innerFocusSessionPages)
        // The intention step (the intention row, FocusSessionAction 4): the first commit's intention
        // page, whose Done (FocusSessionCallback 0) sets the intention and returns the step to NONE.
        if (step == BlockSetupStep.INTENTION) {
            AppHelpers.FocusIntentionScreen(focusViewModel, intention.value)
            return true
        }
        if (step == BlockSetupStep.DURATION) {
            DurationPage(landingViewModel, focusViewModel, duration)
            return true
        }
        if (step == BlockSetupStep.SELECT_WEBSITE || step == BlockSetupStep.SELECT_KEYWORD || step == BlockSetupStep.APP_SELECTION) {
            val remoteApps = focusViewModel.collectAsState(FocusSessionState::appList)
            BackHandler { app.landing5.BackNavigationAction(false, landingViewModel, focusViewModel, 1).invoke() }
            SelectionPage(
                landingViewModel, focusViewModel, when (step) { BlockSetupStep.SELECT_WEBSITE -> 1; BlockSetupStep.SELECT_KEYWORD -> 2; else -> 0 }, false,
                apps.value.map { it.packageName }, websites.value, keywords.value, emptyList(), remoteApps,
            ) { chosenApps, chosenWebsites, chosenKeywords ->
                if (chosenApps != apps.value.map { it.packageName }) focusViewModel.setSelectedApps(chosenApps)
                focusViewModel.onAllowedAppsChanged(chosenWebsites)
                focusViewModel.onBlockedAppsChanged(chosenKeywords)
            }
            return true
        }
        return false
    }

    /**
     * The duration step's page (the Duration row, FocusSessionAction 3), whose handlers are the first
     * commit's: its back, FocusSessionAction 1 (SelectFocusSessionTime back); Until stopped,
     * FocusSessionCallback's reset (kind 1); Done, ActionCallback kind 0, which keeps the length picked
     * in hours and minutes on the app's wheels as [duration] unless a running session has already
     * lasted longer. Each returns the step to NONE.
     */
    @Composable
    private fun DurationPage(landingViewModel: LandingPageViewModel, focusViewModel: FocusSessionViewModel, duration: MutableState<Any?>) {
        val running = landingViewModel.collectAsState(LandingPageState::isSessionRunning)
        val picked = remember { mutableStateOf<Any?>((duration.value as Number).toLong().takeIf { it < 86_400_000L } ?: 0L) }
        val back = remember(focusViewModel) { app.ui.composables.FocusSessionAction(focusViewModel, 1) }
        BackHandler { back.invoke() }
        Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            app.ui.TopBar(stringResource(R.string.duration)) { back.invoke() }
            app.links.AppUtils.TimePickerWheels(
                Modifier.height(200.dp), 40f, timepicker.PickerStyle(), timepicker.PickerScrollState(),
                time.Clock().setTimeOfDay((picked.value as Long).toInt()),
                { picked.value = (it.hourOfDay * 60L + it.minuteOfHour) * 60_000L }, currentComposer, 0,
            )
            TextButton({ app.ui.composables.FocusSessionCallback(duration, focusViewModel).invoke() }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.until_stopped), color = Color.White)
            }
            Button({ app.ui.composables.ActionCallbackAppKinds(running, picked, duration, focusViewModel, 0).invoke() }, Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.done))
            }
        }
    }

    /**
     * The detox card's "remove limit for today" sheet: the first commit's form of it, AppDetoxLambda's
     * scaffold (its title bar over list 8: the remove-limit button, which ends the detox [item]
     * (ActionCallback kind 1) and hides the sheet, and the delete-session link) over the same five
     * values, for the limit being edited (none, no page).
     */
    @JvmStatic
    fun RemoveLimitSheet(
        scope: CoroutineScope, snackbarHostState: SnackbarHostState, item: AppDetoxItemModel?, landingViewModel: LandingPageViewModel,
        detoxViewModel: AppDetoxViewModel, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        if (item != null) AppDetoxLambda(detoxViewModel, item, landingViewModel, scope, snackbarHostState, 3)(null)
    }
}
