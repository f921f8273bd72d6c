package app.registrar

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import g1.runComposable
import org.syretec.galvebex.R
import app.context.AppContextHolder
import app.lambdas.CoinCountRow
import app.ui.components2.getCurrentUser
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * Helpers that the screens and view models call by this name; the Mixpanel ones hand on to the
 * Mixpanel library (its instance for this app's project token).
 */
object AppUiHelpers {

    // The project's Mixpanel token is in no file of the code; this local name stands in for it.
    private const val MIXPANEL_TOKEN = "galvebex-local"

    /** The app's Mixpanel instance (automatic events off). */
    @JvmStatic
    fun getMixpanelInstance(): MixpanelAPI? =
        MixpanelAPI.getInstance(AppContextHolder.getContext(), MIXPANEL_TOKEN, false)

    /** Ties the Mixpanel profile to the signed-in user: the uid as distinct id, and the email. */
    @JvmStatic
    fun identifyUserProperties() {
        val user = getCurrentUser() ?: return
        val mixpanel = getMixpanelInstance() ?: return
        mixpanel.identify(user.uid)
        user.email?.let { mixpanel.people.set("\$email", it) }
    }

    /** A short toast of the string [resId]; the caller shows it. */
    @JvmStatic
    fun makeToastFromResource(context: Context, resId: Int): Toast =
        Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT)

    /** The same as [makeToastFromResource]. */
    @JvmStatic
    fun makeToast(context: Context, resId: Int): Toast = makeToastFromResource(context, resId)

    /** A short toast of [text]. */
    @JvmStatic
    fun makeToast(context: Context, text: String): Toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)

    /** A short toast of [text]; the caller shows it. */
    @JvmStatic
    fun makeTextToast(context: Context, text: CharSequence): Toast =
        Toast.makeText(context, text, Toast.LENGTH_SHORT)

    /**
     * Foundation's drag velocity step (internal: a pointer change's position added to both axis
     * trackers of a drag state); only a copied drag lambda (ComposeActionFunction kind 1, which
     * nothing creates) calls it, and its trackers are stand-ins, so nothing is added.
     */
    @JvmStatic
    fun addPointerInputChange(state: Any?, change: Any?, offset: Long) {
    }

    /**
     * The time left of the hours of a schedule of [daysOfWeek] that runs now from [fromTime] to
     * [toTime] (milliseconds after midnight): BlockingTimerUpdater's refresh of an active schedule's
     * card, which shows it as Remaining (as the app-limit card's BlockTimerCoroutine its block time left).
     */
    @JvmStatic
    fun computeNextOccurrence(fromTime: Long, toTime: Long, daysOfWeek: Long): Long =
        app.schedule.ScheduleUtils.getRemainingTime(toTime, fromTime, daysOfWeek)

    /**
     * When a schedule of [daysOfWeek] (digits, Monday 1 to Sunday 7) that runs from [fromTime] to
     * [toTime] (milliseconds after midnight) next starts, in epoch milliseconds; 0 without days.
     */
    @JvmStatic
    fun nextStartMillis(fromTime: Long, toTime: Long, daysOfWeek: Long): Long {
        val now = org.joda.time.DateTime.now()
        val days = daysOfWeek.toString().mapNotNull { it.toString().toIntOrNull() }
        for (offset in 0..7) {
            val day = now.withTimeAtStartOfDay().plusDays(offset)
            if (day.dayOfWeek in days && day.millis + fromTime > now.millis) return day.millis + fromTime
        }
        return 0L
    }

    /** The countdown of [item]: its blocking time left while it runs, else the time until it next starts. */
    @JvmStatic
    fun nextScheduledTimeMillis(item: org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel): Long {
        val left = app.schedule.ScheduleUtils.getRemainingTime(item.toTime, item.fromTime, item.daysOfWeek)
        if (left > 0L) return left
        val next = nextStartMillis(item.fromTime, item.toTime, item.daysOfWeek)
        return if (next > 0L) next - org.joda.time.DateTime.now().millis else 0L
    }

    /** The schedule page's selected-apps section ([app.schedule3.GrayishLookAppsContent]) in the compiled form. */
    @JvmStatic
    fun SelectedAppsSection(items: List<String>, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable(changed) { app.schedule3.GrayishLookAppsContent(onClick, items) }

    /** The schedule page's selected-websites section ([app.schedule3.GrayishLookWebsitesContent]) in the compiled form. */
    @JvmStatic
    fun SelectedWebsitesSection(items: List<String>, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable(changed) { app.schedule3.GrayishLookWebsitesContent(onClick, items) }

    /** The schedule page's selected-keywords section ([app.schedule3.GrayishLookKeywordsContent]) in the compiled form. */
    @JvmStatic
    fun SelectedKeywordsSection(items: List<String>, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable(changed) { app.schedule3.GrayishLookKeywordsContent(onClick, items) }

    /**
     * The focus-with-a-friend room page ([app.focus.FocusRoomPage]) in the compiled form
     * (LandingPageLambda kind 3); the other landing pages of that lambda have their own names.
     */
    @JvmStatic
    fun LandingPageSection(
        landingPageViewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel,
        focusSessionViewModel: org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel,
        composer: Composer,
        changed: Int,
    ) = composer.runComposable(changed) { app.focus.FocusRoomPage(landingPageViewModel, focusSessionViewModel) }

    /** A duration of [minutes] as a row: the number and the "minutes" text (ScreenLambda); compiled form. */
    @JvmStatic
    fun DurationOptionsRow(minutes: Int, changed: Int, composer: Composer) =
        composer.runComposable(changed) {
            Row(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(minutes.toString(), color = colorResource(R.color.white), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(stringResource(app.resources.StringResources.minutes), color = colorResource(R.color.white), fontSize = 16.sp)
            }
        }

    /**
     * A running blocking's card (ScheduleOptionsAction, DetoxStatusContent): [title] and [message]
     * over how many apps, websites and keywords it blocks; compiled form (composer, changed).
     */
    @JvmStatic
    fun StatsCard(title: String, message: String, apps: Int, websites: Int, keywords: Int, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            Column(
                Modifier.fillMaxWidth()
                    .background(colorResource(R.color.white).copy(alpha = 0.05f), RoundedCornerShape(10.dp))
                    .padding(16.dp),
            ) {
                Text(title, color = colorResource(R.color.white), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Text(message, color = colorResource(R.color.color_8E918F), fontSize = 14.sp)
                Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text("${stringResource(R.string.apps_tag)}: $apps", color = colorResource(R.color.white), fontSize = 14.sp)
                    Text("${stringResource(R.string.websites_tag)}: $websites", color = colorResource(R.color.white), fontSize = 14.sp)
                    Text("${stringResource(R.string.keywords_tag)}: $keywords", color = colorResource(R.color.white), fontSize = 14.sp)
                }
            }
        }

    /**
     * A full-width button labelled [label] (ClickableLabel): [primaryColor] behind it while
     * enabled, [secondaryColor] when [disabled], the label in [accentColor]; colours are packed Compose
     * colours, 0 leaving the button's own (r40-setup: its one caller, SetupCardContent's Turn on
     * button, passes 0, 0, false, 0 and a click action), compiled form (composer, changed).
     */
    @JvmStatic
    fun ActionButton(label: String, primaryColor: Long, secondaryColor: Long, disabled: Boolean, accentColor: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            androidx.compose.material3.Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = !disabled,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                    containerColor = packedColor(primaryColor),
                    disabledContainerColor = packedColor(secondaryColor),
                ),
            ) {
                Text(label, color = packedColor(accentColor), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
        }

    private fun packedColor(value: Long) =
        if (value == 0L) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(value.toULong())

    /** [label] with a coin and [count] at the row's end (app.lambdas' CoinCountRow), compiled form. */
    @JvmStatic
    fun CoinCountRow(count: Int, changed: Int, composer: Composer, label: String) =
        composer.runComposable(changed) { CoinCountRow(label, count) }

    /**
     * The schedule screen in the compiled (navController, scheduleViewModel, snackbarHostState,
     * landingViewModel, scope, composer, changed) form that app.ui.composables.ScreenContentComposer
     * kind 3 calls (written from that first-commit caller): the create-schedule sheet
     * (schedule.ScheduleSheets.CreateScheduleSheet), which takes the same five.
     */
    @JvmStatic
    fun ScheduleScreen(
        navController: androidx.navigation.NavController,
        scheduleViewModel: org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel,
        snackbarHostState: androidx.compose.material.SnackbarHostState,
        landingViewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel,
        scope: kotlinx.coroutines.CoroutineScope,
        composer: Composer,
        changed: Int,
    ) = schedule.ScheduleSheets.CreateScheduleSheet(
        navController as androidx.navigation.NavHostController, scheduleViewModel, snackbarHostState, landingViewModel, scope, composer, changed,
    )

    /**
     * A schedule's time row in the compiled (fromTime, toTime, scheduleViewModel, onFromClick,
     * onToClick, composer, changed) form that app.ui.composables.ScreenContentComposer kind 2 calls
     * (written from that first-commit caller): the two times (HH:mm, or the please-select text while
     * not picked, -1) side by side, a tap on the first running [onFromClick], on the second
     * [onToClick] once a start time is picked (ScheduleTimeValidator 0; before that it toasts
     * 'Please select a start time first') (ScheduleNavigationAction 3 and 4, which set [scheduleViewModel]'s selection to
     * FROM_TIME or TO_TIME). While the selection is one of those, the app's hour and minute wheels
     * (AppUtils.TimePickerWheels) show in a dialog: OK stores the chosen time of day, in milliseconds,
     * in that time's state and closes the selection (the first commit's continue, ActionDispatcherAppKinds 13), Cancel goes back
     * from it (ScheduleNavigationAction 0).
     */
    @JvmStatic
    fun TimePickerRow(
        fromTime: androidx.compose.runtime.MutableState<*>,
        toTime: androidx.compose.runtime.MutableState<*>,
        scheduleViewModel: org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel,
        onFromClick: Function0<*>,
        onToClick: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = composer.runComposable(changed) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(timeText(fromTime, R.string.please_select_from_time), Modifier.clickable { onFromClick() }, color = androidx.compose.ui.graphics.Color.White)
            Text(timeText(toTime, R.string.please_select_to_time), Modifier.clickable { app.schedule3.ScheduleTimeValidator(fromTime, onToClick, 0).invoke() }, color = androidx.compose.ui.graphics.Color.White)
        }
        val mode = scheduleViewModel.selection
        if (mode == selection.SelectionMode.FROM_TIME || mode == selection.SelectionMode.TO_TIME) {
            @Suppress("UNCHECKED_CAST")
            val target = (if (mode == selection.SelectionMode.FROM_TIME) fromTime else toTime) as androidx.compose.runtime.MutableState<Any?>
            val chosen = androidx.compose.runtime.remember(mode) {
                val millis = (target.value as Number).toLong()
                androidx.compose.runtime.mutableStateOf(if (millis >= 0) time.Clock().setTimeOfDay(millis.toInt()) else time.Clock())
            }
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { app.schedule3.ScheduleNavigationAction(scheduleViewModel, 0).invoke() },
                confirmButton = {
                    androidx.compose.material3.TextButton(onClick = {
                        val picked = androidx.compose.runtime.mutableStateOf<Any?>((chosen.value.hourOfDay * 60L + chosen.value.minuteOfHour) * 60_000L)
                        app.ui.composables.ActionDispatcherAppKinds(target, picked, scheduleViewModel, 13).invoke()
                    }) { Text(stringResource(R.string.ok)) }
                },
                dismissButton = {
                    androidx.compose.material3.TextButton(onClick = { app.schedule3.ScheduleNavigationAction(scheduleViewModel, 0).invoke() }) {
                        Text(stringResource(R.string.cancel_tag))
                    }
                },
                text = {
                    app.links.AppUtils.TimePickerWheels(
                        Modifier.height(130.dp), 40f, timepicker.PickerStyle(), timepicker.PickerScrollState(), chosen.value,
                        { chosen.value = it }, androidx.compose.runtime.currentComposer, 0,
                    )
                },
                containerColor = colorResource(R.color.color_232425),
            )
        }
    }

    /** A time of day in [time] (milliseconds, -1 while not picked) as HH:mm, else the text [hint]. */
    @androidx.compose.runtime.Composable
    private fun timeText(time: androidx.compose.runtime.MutableState<*>, hint: Int): String {
        val millis = (time.value as? Number)?.toLong() ?: -1L
        return if (millis < 0) stringResource(hint) else "%02d:%02d".format(millis / 3_600_000L, millis / 60_000L % 60)
    }

    /** The focus session page (app.ui.components2's LandingPageContent) under the name FocusSessionBanner. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun FocusSessionBanner(
        landingPageViewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel,
        focusSessionViewModel: org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
    ) = app.ui.components2.LandingPageContent(landingPageViewModel, focusSessionViewModel)

    /**
     * A schedule's card (ScheduleBlockingSaveAction, ScheduleItemContent): the first commit's
     * schedule item (app.settings' scheduleBlockingItemContent) over its [emoji], [name], [days] and
     * [timeRange]; an active ([isSelected]) schedule shows its time remaining, another the time until
     * it starts, both moved on each tick of [timer]. A tap runs [onEdit]. Compiled form
     * (composer, changed); the caller passes the end time before the start.
     */
    @JvmStatic
    fun ScheduleBlockingCard(
        item: org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel,
        name: String, timeRange: String, days: String, isSelected: Boolean, appCount: Int, apps: List<*>, emoji: String,
        toTime: Long, fromTime: Long, timer: androidx.compose.runtime.MutableState<*>, pageState: androidx.compose.runtime.MutableState<*>,
        onEdit: Function0<*>, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        val shape = RoundedCornerShape(10.dp)
        val loading = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        val message = androidx.compose.runtime.remember(item) { androidx.compose.runtime.mutableStateOf("") }
        // The countdowns to the end (while active) and to the start of the schedule's hours, and the
        // last end, start and days they were counted for: the first commit's timer job
        // (ScheduleBlockingSaveLambda -> BlockingTimerUpdater) moves them on each tick of [timer]
        // (the page's ScheduleDisposableEffect takes a second off it each second).
        val remaining = androidx.compose.runtime.remember(item) { kotlin.jvm.internal.Ref.ObjectRef<androidx.compose.runtime.MutableState<Long>>().apply { element = androidx.compose.runtime.mutableStateOf(0L) } }
        val startingIn = androidx.compose.runtime.remember(item) { kotlin.jvm.internal.Ref.ObjectRef<androidx.compose.runtime.MutableState<Long>>().apply { element = androidx.compose.runtime.mutableStateOf(0L) } }
        // Kept per state: a card that stops running counts its next start anew from the clock.
        val lastInputs = androidx.compose.runtime.remember(item, isSelected) { List(3) { androidx.compose.runtime.mutableStateOf(0L) } }
        // Each tick counts one second, but the page does not recompose while the app is in the
        // background: on return the countdown is counted again from the clock (new inputs).
        androidx.lifecycle.compose.LifecycleEventEffect(androidx.lifecycle.Lifecycle.Event.ON_START) { lastInputs[0].value = -1L }
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        val context = androidx.compose.ui.platform.LocalContext.current
        androidx.compose.runtime.LaunchedEffect(item, isSelected, timer.value) {
            app.schedule3.ScheduleBlockingSaveLambda(scope, isSelected, message, item, context, remaining, fromTime, toTime, startingIn,
                lastInputs[0], lastInputs[1], lastInputs[2]).invoke(this)
        }
        val items = apps.map { it.toString() }.toMutableStateList()
        androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth().background(colorResource(R.color.white).copy(alpha = 0.05f), shape).padding(16.dp)) {
            app.settings.scheduleBlockingItemContent(
                { onEdit.invoke() }, loading, message, isSelected, item, startingIn, emoji, name, remaining, days, timeRange, items,
            ).invoke(this)
        }
    }

    /**
     * One step of a numbered list (ToggleStateLambda): [name] after a check mark when [isChecked]
     * (a dot before that), in white while [enabled], grey when not. Compiled form (composer,
     * changed, defaults).
     */
    @JvmStatic
    fun NumberStepItem(name: String, enabled: Boolean, isChecked: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable(changed) {
            val color = colorResource(if (enabled) R.color.white else R.color.color_8E918F)
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(if (isChecked) "\u2713" else "\u2022", color = color, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(name, Modifier.padding(start = 12.dp), color = color, fontSize = 16.sp)
            }
        }

    /**
     * The user's referral [code] (ScreenContentLambda variant 0); while [enabled] a tap copies it
     * to the clipboard with the "code copied" toast (DispatchingFunction0 kind 0). Compiled form
     * (composer, changed).
     */
    @JvmStatic
    fun ReferralCodeItem(code: String, enabled: Boolean, viewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            Row(
                Modifier.fillMaxWidth()
                    .border(1.dp, colorResource(R.color.white), RoundedCornerShape(10.dp))
                    .clickable(enabled = enabled) { app.lambdas.DispatchingFunction0(code, 0).invoke() }
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(code, color = colorResource(R.color.white), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
        }
}
