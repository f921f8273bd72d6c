package schedule

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import app.actions2.ScheduleContent
import org.syretec.galvebex.features.scheduleSession.data.ExtraOptionModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import app.schedule.pages.InnerSchedulePage
import app.selection.SelectionPage
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import com.airbnb.mvrx.compose.collectAsState
import g1.runComposable
import app.blocking.SchedulePageLoader
import app.friends.LandingActionHandler
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.scheduleSession.data.ScheduleBlockingData
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

/** The schedule sheets in the compiled form (composer and changed mask). */
object ScheduleSheets {
    /**
     * The create-schedule sheet (NavigationEvent.CREATE_SCHEDULE): the first commit's form
     * (ScheduleContent over ScheduleLazyColumn) on the states that its save action
     * (app.blocking.SaveScheduleAction) reads: the emoji, the name, the from and to times (-1 while
     * not picked), the zero-based days, the apps, websites and keywords chosen in the schedule view
     * model, the schedule being edited and the stored schedules.
     */
    @JvmStatic
    fun CreateScheduleSheet(
        navController: x5.t_2, scheduleViewModel: SchedulePageViewModel, snackbarHostState: SnackbarHostState,
        landingViewModel: LandingPageViewModel, scope: CoroutineScope, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        CreateScheduleContent(navController, scheduleViewModel, snackbarHostState, landingViewModel, scope)
    }
}

/** The form; a [preset] (the preset sheet's) fills a new schedule's name, emoji, hours and days (every day). */
@Composable
internal fun CreateScheduleContent(
    navController: x5.t_2, scheduleViewModel: SchedulePageViewModel, snackbarHostState: SnackbarHostState,
    landingViewModel: LandingPageViewModel, scope: CoroutineScope, preset: ScheduleBlockingData? = null,
) {
    val context = LocalContext.current
    val reviewManager = remember { com.google.android.play.core.review.b_2(review.ReviewBackend(context)) }
    val state = scheduleViewModel.collectAsState()
    val edited = state.value.selectedTimeScheduleForEdit.takeIf { preset == null }
    val editedItem = remember { mutableStateOf<Any?>(null) }
    editedItem.value = edited
    // The form's states; they stay the same objects (the form remembers them) and take the values
    // of the schedule being edited, or the empty form's when none is.
    val emoji = remember { mutableStateOf<Any?>(DEFAULT_EMOJI) }
    val name = remember { mutableStateOf<Any?>(TextFieldValue("")) }
    val editingName = remember { mutableStateOf<Any?>(false) }
    val fromTime = remember { mutableStateOf<Any?>(-1L) }
    val toTime = remember { mutableStateOf<Any?>(-1L) }
    val days = remember { mutableStateListOf<Int>() }
    // The first commit's loader of the form (app.blocking.SchedulePageLoader over LoadSessionStateJob
    // kind 0, the same states): the edited schedule's name, times, days, emoji, apps, websites and
    // keywords, or the empty form's (every day, nothing chosen) when none is edited; again on each
    // opening of the sheet, which keeps this content composed once hidden.
    val sheetOpen = landingViewModel.collectAsState(app.landing2.LandingPageState::isBottomSheetOpen).value
    val loaded = remember { mutableStateOf<Any?>(null) }
    loaded.value = preset?.let { ScheduleBlockingItemModel(scheduleName = it.title, scheduleEmoji = it.image,
        fromTime = it.startTime * 3_600_000L, toTime = it.endTime * 3_600_000L, daysOfWeek = 1234567L) } ?: edited
    LaunchedEffect(edited, sheetOpen, preset, block = SchedulePageLoader(scope, name, fromTime, toTime, days, emoji, scheduleViewModel, loaded, null)
        as suspend CoroutineScope.() -> Unit)
    val apps = rememberUpdatedState(state.value.selectedApps.map { it.packageName })
    val websites = rememberUpdatedState(state.value.selectedWebsite)
    val keywords = rememberUpdatedState(state.value.selectedKeywords)
    val schedules = rememberUpdatedState(state.value.scheduleList)
    // The extra options are listed for unpaid users only, read as the form's list is built: a new
    // list once the premium flag turns builds it again.
    val isPremium = landingViewModel.collectAsState(app.landing2.LandingPageState::isPremiumActive).value
    val extraOptions = remember(isPremium) {
        listOf(
            ExtraOptionModel(R.drawable.ic_premium_block_new_install, R.string.block_new_install_app_title, R.string.block_new_install_app_message),
            ExtraOptionModel(R.drawable.ic_premium_block_adult_website, R.string.block_adult_websites_title, R.string.block_adult_websites_message),
            ExtraOptionModel(R.drawable.ic_website_icon, R.string.unsupported_browsers_title, R.string.unsupported_browsers_description),
        )
    }
    // The form's website and keyword buttons (ScheduleNavigationAction 1 and 2) open the selection
    // page on the schedule's lists; what it chooses goes to the schedule view model, which the save reads.
    // Its back (the system's and its arrow) returns to the form, and so does a closing of the sheet
    // over it (a swipe down): the next opening shows the form, not this page's picks. The apps row
    // (schedule3.ScheduleNavigationAction 2: SELECT_APP) opens it on its apps tab, over the installed
    // apps; the chosen ones are loaded as the form's loader loads them, and its back is variant 1.
    LaunchedEffect(sheetOpen) { if (!sheetOpen) { scheduleViewModel.setSelectionSheetVisible(false); app.schedule3.ScheduleNavigationAction(scheduleViewModel, 1).invoke() } }
    val selectingApps = scheduleViewModel.selection == selection.SelectionMode.SELECT_APP
    if (state.value.isBottomSheetOpen || selectingApps) {
        val focusViewModel: FocusSessionViewModel = mavericksActivityViewModel()
        val back = { if (selectingApps) app.schedule3.ScheduleNavigationAction(scheduleViewModel, 1).invoke() else scheduleViewModel.setSelectionSheetVisible(false) }
        BackHandler { back() }
        SelectionPage(
            landingViewModel, focusViewModel, if (selectingApps) 0 else if (state.value.innerSchedulePages == InnerSchedulePage.SELECT_KEYWORD) 2 else 1,
            false, apps.value, websites.value, keywords.value, emptyList(), focusViewModel.collectAsState(app.appusage.FocusSessionState::appList),
            onBack = { back() },
        ) { chosenApps, chosenWebsites, chosenKeywords ->
            if (chosenApps != apps.value) viewmodel.BaseViewModel.launch(scheduleViewModel,
                app.schedule.AppUsageLoader(chosenApps, scheduleViewModel, null, null, 0), app.dispatch.IoScheduler.instance, app.handlers.LaunchErrorHandler(4), 2)
            scheduleViewModel.updateBlockings(chosenWebsites)
            scheduleViewModel.updateSessions(chosenKeywords)
        }
        return
    }
    // The first commit's back of this page (LandingActionHandler 6: CreateSchedulePage back, closes the sheet).
    shared.SheetBackHandler(landingViewModel) { LandingActionHandler(landingViewModel, 6).invoke() }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.create_schedule), color = Color.White)
        // The title row's click (PermissionAndLimitAction 0) opens this editor of a new schedule's name; a stored
        // schedule's title can't be changed.
        if (editingName.value == true) {
            Row(Modifier.fillMaxWidth()) {
                TextField(name.value as TextFieldValue, { name.value = it }, Modifier.weight(1f),
                    placeholder = { Text(stringResource(R.string.enter_session_name)) })
                TextButton(onClick = { editingName.value = false }) { Text(stringResource(R.string.done)) }
            }
        }
        // The first commit's form: app.actions2.ScheduleContent's list case over ScheduleLazyColumn.
        val form = ScheduleContent(
            days, editedItem, emoji, name, editingName, fromTime, toTime, apps, websites, keywords, extraOptions,
            landingViewModel, scheduleViewModel,
        )
        // At most 360 dp, and no more than the room left above Save (the name editor takes some on a short screen).
        Box(Modifier.fillMaxWidth().weight(1f, fill = false).height(360.dp)) { form.invoke(PaddingValues(0.dp), currentComposer, 0) }
        // The first commit's footer: Save (SaveScheduleAction over the same states) and, for a stored
        // schedule, its delete link (SessionAction 8).
        app.blocking.ScheduleSessionContent(
            context, days, reviewManager, scope, editedItem, emoji, name, fromTime, toTime, apps, websites, keywords,
            schedules, landingViewModel, scheduleViewModel, snackbarHostState, navController,
        ).invoke(currentComposer, 0)
    }
}

/** The emoji of a new schedule (the schedule rows show it for one without an emoji too). */
private const val DEFAULT_EMOJI = "\uD83C\uDFAF"
