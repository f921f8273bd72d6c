package app.detox.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberUpdatedState
import app.schedule2.ScheduleItemContent
import app.schedule2.ScheduleDisposableEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.schedule2.ScheduleClickHandler
import app.compose.content.ComposeLambdaAppKinds
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.resources.StringResources
import app.schedule2.ScheduleHeaderItem
import app.schedule3.ScheduleBlockingCardContent
import app.screen.dimen.scaledDp
import app.ui.components.VerticalSpacer
import com.airbnb.mvrx.Async
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.scheduleSession.data.ScheduleBlockingData
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * The schedule page's body (ScheduleScreenContent shows it as one list item): the stored schedules,
 * the running ones (named in [activeItems]) marked active, the app detox sessions
 * of [appList], then the preset schedules under the preset header. Its create button starts a new
 * schedule (ScheduleNavigationAction), a stored schedule is the first commit's schedule item (ScheduleItemContent), which opens it for editing (EditScheduleAction), and a preset opens the preset sheet (ScheduleClickHandler). The free trial times,
 * the running-session flag, the top apps and the view models are passed by the page; no row here
 * reads them.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AppDetoxUi(
    appDetoxViewModel: AppDetoxViewModel,
    landingPageViewModel: LandingPageViewModel,
    schedulePageViewModel: SchedulePageViewModel,
    appList: List<AppDetoxItemModel>?,
    freeTrailTimer: Long,
    freeTrailExpiryTime: Long,
    isSessionRunning: Boolean,
    scheduledItems: List<ScheduleBlockingItemModel>?,
    activeItems: List<String>,
    predefinedItems: List<ScheduleBlockingData>,
    topApps: Async<List<AppUsageInfo>>,
) {
    val presets = rememberUpdatedState(predefinedItems)
    Column(Modifier.fillMaxWidth()) {
        // The page's header (schedule, schedule_info) and its create button (ScheduleNavigationAction 0), the
        // first commit's item of the schedule page's compiled list (ComposeLambdaAppKinds kind 2).
        ComposeLambdaAppKinds(2, schedulePageViewModel, landingPageViewModel).invoke(null, currentComposer, 0)
        // Each stored schedule is the first commit's schedule item (ScheduleItemContent mode 0): its card,
        // whose countdowns move on each tick of [timer], marked active when its name is in [activeItems];
        // a tap opens the create-schedule form on it (EditScheduleAction).
        val activeNames = rememberUpdatedState(activeItems)
        val timer = remember { mutableLongStateOf(System.currentTimeMillis()) }
        // The first commit's countdown (ScheduleDisposableEffect mode 0) takes a second off [timer] and
        // off a second timer each second while the page shows; no row here reads the second one.
        val secondTimer = remember { mutableLongStateOf(0L) }
        val scope = rememberCoroutineScope()
        DisposableEffect(Unit) { ScheduleDisposableEffect(scope, timer, secondTimer).invoke(this) }
        // On each tick the first commit's check of which schedules block now (ActionDispatcher kind
        // 15) marks the cards anew: a schedule that starts or ends while the page lives shows it.
        LaunchedEffect(timer.longValue) { com.airbnb.mvrx.withState(schedulePageViewModel) { app.functional.ActionDispatcherAppKinds(schedulePageViewModel, 15).invoke(it) } }
        val pageState = remember { mutableStateOf<Any?>(null) }
        scheduledItems.orEmpty().forEach { schedule ->
            key(schedule._id) {
                ScheduleItemContent(schedule, timer, pageState, schedulePageViewModel, landingPageViewModel, activeNames, 0)
                    .invoke(null, currentComposer, 0)
            }
        }
        if (!appList.isNullOrEmpty()) {
            VerticalSpacer(16, Modifier)
            RowTitle(stringResource(StringResources.app_detox))
            appList.forEach { detox ->
                ScheduleRow(title = "${detox.appDetoxEmoji} ${detox.appDetoxName}".trim())
            }
        }
        if (predefinedItems.isNotEmpty()) {
            VerticalSpacer(16, Modifier)
            ScheduleHeaderItem(null, currentComposer, 0)
            predefinedItems.forEach { preset ->
                // The first commit's preset card, whose add button opens the preset sheet on this preset
                // (ScheduleClickHandler mode 0).
                ScheduleBlockingCardContent(ScheduleClickHandler(schedulePageViewModel, landingPageViewModel, preset, presets, 0), preset).content()
                VerticalSpacer(16, Modifier)
            }
        }
    }
}

/** A section title. */
@Composable
private fun RowTitle(text: String) {
    Text(text = text, color = Color.White, fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = scaledDp(8)))
}

/** One row: its title. */
@Composable
private fun ScheduleRow(title: String) {
    Column(Modifier.fillMaxWidth().padding(vertical = scaledDp(8))) {
        Text(text = title, color = Color.White, fontWeight = FontWeight.SemiBold)
    }
}
