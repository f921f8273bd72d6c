/*
 * A coroutine body that fills an edit form's Compose state from a saved item, or resets the form
 * to defaults when there is none. Kind 0 serves the schedule page with a
 * ScheduleBlockingItemModel, and any other kind serves app detox with an AppDetoxItemModel. invoke
 * builds a fresh copy through create and runs invokeSuspend on it at once. The body never
 * suspends, so it finishes in that single call. It writes the title, from and to times, weekday
 * list and emoji holders shared with the caller, and it pushes the selected apps, websites and
 * keywords into the view model.
 */
package app.blocking

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.context.AppContextHolder
import androidx.compose.runtime.MutableState
import kh.i_2 as SuspendBlock
import app.dispatch.IoScheduler
import app.handlers.LaunchErrorHandler
import kotlinx.coroutines.CoroutineScope
import app.links.AppUtils
import app.results.ResultUtils
import app.schedule.AppUsageLoader
import app.text.input.TextFieldValue
import ui.setTextFieldValue
import viewmodel.BaseViewModel
import app.widget.TimerWindowManager
import kotlin.coroutines.Continuation
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingListItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

/**
 * The caller owns every holder, and this job only writes them. viewModel must be a
 * SchedulePageViewModel for kind 0 and an AppDetoxViewModel otherwise, or the casts throw.
 * itemState holds the item being edited, or null for a new one.
 */
class LoadSessionStateJob(
    val titleState: MutableState<Any?>,
    val fromTimeState: MutableState<Any?>,
    val toTimeState: MutableState<Any?>,
    val daysOfWeekList: SnapshotStateList<Int>,
    val emojiState: MutableState<String>,
    val viewModel: com.airbnb.mvrx.MavericksViewModel<*>,
    val itemState: MutableState<Any?>,
    continuation: Continuation<*>?,
    val kind: Int,
) : SuspendBlock(2, continuation), (Any?, Any?) -> Any? {

    /**
     * value is ignored. The copy keeps every holder and the kind, and takes only the new
     * completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                val model = viewModel as SchedulePageViewModel
                val item = itemState
                return LoadSessionStateJob(
                    titleState, fromTimeState, toTimeState, daysOfWeekList, emojiState, model, item, completion, 0,
                )
            }
            else -> {
                val model = viewModel as AppDetoxViewModel
                val item = itemState
                return LoadSessionStateJob(
                    titleState, fromTimeState, toTimeState, daysOfWeekList, emojiState, model, item, completion, 1,
                )
            }
        }
    }

    /**
     * Both branches are identical. The scope is cast but never passed on.
     */
    override fun invoke(scopeValue: Any?, completionValue: Any?): Any? {
        val scope = scopeValue as CoroutineScope
        val completion = completionValue as Continuation<Any?>
        when (kind) {
            0 -> return (create(scope, completion) as LoadSessionStateJob).invokeSuspend(Result.success(Unit))
            else -> return (create(scope, completion) as LoadSessionStateJob).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Default emoji, kept when the item has no non-empty emoji. Both reset branches write it
        // as is.
        var emoji = "\ud83c\udfaf"
        when (kind) {
            0 -> {
                val model = viewModel as SchedulePageViewModel
                // Rethrows a failed result before any state is touched.
                ResultUtils.throwOnFailure(result)
                val value = itemState.value as ScheduleBlockingItemModel?
                var name = ""
                if (value != null) {
                    // Stored extra sessions, read through fromJson. A null list counts as empty.
                    val listModel = AppUtils.fromJson(
                        ScheduleBlockingListItemModel::class.java,
                        GalvebexSharedPrefs.SCHEDULE_EXTRA_SESSION_LIST,
                    ) as ScheduleBlockingListItemModel?
                    val data = listModel?.data ?: emptyList()
                    // The first entry whose scheduleName equals the item's wins. If the item's
                    // name is null, an entry with a null name matches.
                    val match = data.firstOrNull {
                        it.scheduleName == (itemState.value as ScheduleBlockingItemModel?)?.scheduleName
                    }
                    // The end time comes from the matching extra session first, then from the
                    // item, then 0. Example: an item toTime of 900 with a same-named extra session
                    // at 1200 gives 1200.
                    val toTime = match?.toTime
                        ?: (itemState.value as ScheduleBlockingItemModel?)?.toTime
                        ?: 0L
                    (itemState.value as ScheduleBlockingItemModel?)?.scheduleName?.let { name = it }
                    // name stays empty when scheduleName is null.
                    titleState.value = TextFieldValue(name, 0L, 6)
                    val fromValue = (itemState.value as ScheduleBlockingItemModel?)?.fromTime ?: 0L
                    fromTimeState.value = fromValue
                    toTimeState.value = toTime
                    (itemState.value as ScheduleBlockingItemModel?)?.selectedApps?.let { apps ->
                        val list = apps.split(", ").map { it.trim() }.filter { it.isNotEmpty() }
                        // Selected apps are split on ", ", trimmed and stripped of blanks, so "a,
                        // b, " becomes [a, b]. That list is handed to AppUsageLoader, launched on
                        // IoScheduler. When selectedApps is null, no loader is launched. Websites
                        // and keywords below are parsed the same way.
                        BaseViewModel.launch(
                            model,
                            AppUsageLoader(list, model, null, null, 0),
                            IoScheduler.instance,
                            LaunchErrorHandler(4),
                            2,
                        )
                    }
                    (itemState.value as ScheduleBlockingItemModel?)?.selectedWebsite?.let { sites ->
                        model.updateBlockings(sites.split(", ").map { it.trim() }.filter { it.isNotEmpty() })
                    }
                    (itemState.value as ScheduleBlockingItemModel?)?.selectedKeywords?.let { keys ->
                        model.updateSessions(keys.split(", ").map { it.trim() }.filter { it.isNotEmpty() })
                    }
                    // The list is cleared before refilling, so it holds only this item's days.
                    daysOfWeekList.clear()
                    // Each digit of daysOfWeek is a 1-based weekday
                    val days = (itemState.value as ScheduleBlockingItemModel?)?.daysOfWeek.toString()
                    // Each character is parsed on its own, so every character must be a digit or
                    // toInt throws NumberFormatException. Example: 135 yields 1, 3 and 5.
                    val digits = days.map { it.toString().toInt() }
                    for (digit in digits) {
                        // Days are stored zero-based, so 1, 3 and 5 become 0, 2 and 4. This
                        // matches the 0 to 6 default used when there is no item.
                        daysOfWeekList.add(digit - 1)
                    }
                    (itemState.value as ScheduleBlockingItemModel?)?.scheduleEmoji?.let {
                        if (it.isNotEmpty()) emoji = it
                    }
                    emojiState.value = emoji
                } else {
                    // With no item, the form is cleared. The times become -1 here, while the detox
                    // branch uses 0.
                    titleState.value = TextFieldValue("", 0L, 6)
                    fromTimeState.value = -1L
                    toTimeState.value = -1L
                    val empty = emptyList<String>()
                    // The loader still runs, with an empty list. Websites and keywords are emptied
                    // too.
                    BaseViewModel.launch(
                        model,
                        AppUsageLoader(empty, model, null, null, 0),
                        IoScheduler.instance,
                        LaunchErrorHandler(4),
                        2,
                    )
                    model.updateBlockings(empty)
                    model.updateSessions(empty)
                    daysOfWeekList.clear()
                    // All seven days are selected by default.
                    daysOfWeekList.addAll(listOf(0, 1, 2, 3, 4, 5, 6))
                    // The default emoji, so an edited schedule's does not linger either.
                    emojiState.value = emoji
                }
                return Unit
            }
            else -> {
                val model = viewModel as AppDetoxViewModel
                ResultUtils.throwOnFailure(result)
                // The detox branch mirrors kind 0 without the extra-session lookup.
                if ((itemState.value as AppDetoxItemModel?) != null) {
                    val name = (itemState.value as AppDetoxItemModel?)?.appDetoxName ?: ""
                    titleState.value = TextFieldValue(name, 0L, 6)
                    // blockTiming and blockUntil become the from and to times, or 0 when null.
                    // Selected apps are split on ", " only, with no trimming or blank filtering as
                    // in kind 0.
                    fromTimeState.value = (itemState.value as AppDetoxItemModel?)?.blockTiming ?: 0L
                    toTimeState.value = (itemState.value as AppDetoxItemModel?)?.blockUntil ?: 0L
                    (itemState.value as AppDetoxItemModel?)?.selectedApps?.let { apps ->
                        model.onSelectedAppsChanged(apps.split(", "))
                    }
                    daysOfWeekList.clear()
                    // Each digit of daysOfWeek is a 1-based weekday
                    val days = (itemState.value as AppDetoxItemModel?)?.daysOfWeek.toString()
                    // Uses the same digit parsing as kind 0. Example: 27 gives days 1 and 6.
                    val digits = days.map { it.toString().toInt() }
                    for (digit in digits) {
                        daysOfWeekList.add(digit - 1)
                    }
                    (itemState.value as AppDetoxItemModel?)?.appDetoxEmoji?.let {
                        if (it.isNotEmpty()) emoji = it
                    }
                    emojiState.value = emoji
                } else {
                    titleState.value = TextFieldValue("", 0L, 6)
                    fromTimeState.value = 0L
                    toTimeState.value = 0L
                    // The app selection, times and title are reset, and all seven days are chosen
                    // again.
                    model.onSelectedAppsChanged(emptyList())
                    daysOfWeekList.clear()
                    daysOfWeekList.addAll(listOf(0, 1, 2, 3, 4, 5, 6))
                    emojiState.value = emoji
                }
                // A pending package name preselects that app and names the detox after it
                val tag = TimerWindowManager.lastText
                // This check runs after either branch, so a pending lastText overrides the title
                // and apps just loaded.
                if (!tag.isNullOrEmpty()) {
                    val s = TimerWindowManager.lastText ?: ""
                    // The title becomes the app name looked up for that stored package through the
                    // application context.
                    setTextFieldValue(
                        AppUtils.getAppName(AppContextHolder.appContext(), s),
                        0L,
                        6,
                        titleState,
                    )
                    val i2 = TimerWindowManager.lastText
                    // Replaces the selection with only that one package.
                    model.onSelectedAppsChanged(listOf(i2 ?: ""))
                    // lastText is cleared, so the preset applies just once.
                    TimerWindowManager.lastText = null
                }
                return Unit
            }
        }
    }
}
