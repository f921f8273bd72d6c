/*
 * Holds the immutable Mavericks state for the schedule-session screens. Each change produces a new
 * copy of the data class rather than editing fields. Async fields start as Uninitialized and hold
 * a request's loading, success or failure. Plain lists start empty, so screens can render before
 * anything loads.
 */
package app.schedule

import app.schedule.pages.InnerSchedulePage
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.features.scheduleSession.data.ScheduleBlockingData
import org.syretec.galvebex.features.scheduleSession.data.ActiveSessionResponse
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * scheduleList is the only nullable list here, so readers must handle null as well as empty. The
 * defaults mean no running session, an empty remaining-time label with 0 ms, zero progress, no
 * open sheet, dialog or load, and no inner page. Selections for apps, keywords and websites start
 * empty, and presets stay empty until something fills them.
 */
data class ScheduleSessionState(
    val getAppList: Async<List<AppUsageInfo>> = Uninitialized,
    val getAppListForSearch: Async<List<AppUsageInfo>> = Uninitialized,
    val selectedApps: List<AppUsageInfo> = emptyList(),
    val selectedKeywords: List<String> = emptyList(),
    val selectedWebsite: List<String> = emptyList(),
    val scheduleList: List<ScheduleBlockingItemModel>? = emptyList(),
    val activeScheduleItems: List<String> = emptyList(),
    /** The group schedule's working days (StateReducersWaitingKinds kind 3); no screen reads them yet. */
    val workingDays: List<String?> = emptyList(),
    /** The group schedule's details (StateReducersWaitingKinds kind 4). */
    val groupScheduleDetails: List<Any?> = emptyList(),
    /** Suggested times of day for a schedule (StateReducersWaitingKinds kind 5). */
    val suggestedTimesOfDay: List<String?> = emptyList(),
    /** The spaced-repetition schedule load and the upcoming sessions load; StateReducersWaitingKinds kind 6 sets both from one result. */
    val spacedRepetitionSchedule: Async<Any?> = Uninitialized,
    val upcomingSessions: Async<Any?> = Uninitialized,
    val activeSessionData: ScheduleBlockingItemModel? = null,
    val timeRemainingForSession: Pair<String, Long> = Pair("", 0L),
    val progress: Float = 0f,
    val appListToShowOnDialog: List<AppUsageInfo> = emptyList(),
    val selectedPresetItem: ScheduleBlockingData? = null,
    val selectedTimeScheduleForEdit: ScheduleBlockingItemModel? = null,
    val preDefinedSchedule: List<ScheduleBlockingData> = emptyList(),
    val preDefinedDetox: List<ScheduleBlockingData> = emptyList(),
    val isBottomSheetOpen: Boolean = false,
    val innerSchedulePages: InnerSchedulePage = InnerSchedulePage.NONE,
    val isLoading: Boolean = false,
    val isDialogVisible: Boolean = false,
    val isFetching: Boolean = false,
    val activeSession: Async<ActiveSessionResponse?> = Uninitialized,
    val blockingsRequest: Async<List<ScheduleBlockingData>> = Uninitialized,
    val sessionsRequest: Async<List<ScheduleBlockingItemModel>> = Uninitialized,
    val focusApps: List<String> = emptyList(),
    val strictModeApps: List<String> = emptyList(),
) : MavericksState
