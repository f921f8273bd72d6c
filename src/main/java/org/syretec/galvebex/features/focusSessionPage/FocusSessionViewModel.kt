package org.syretec.galvebex.features.focusSessionPage

import app.actions.MultiTaskCoroutine
import analytics.Analytics
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import app.nav.DispatchFunction2 as DecayAnimation
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import app.context.AppContextHolder
import app.callbacks.ViewModelTaskLambda
import app.coroutines.StateUpdater as StateUpdateLambda
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import coroutines.SessionUpdateCoroutine
import app.appusage.AppUsageLoader
import app.appusage.FocusSessionState
import app.appusage.FocusSessionStateReducer
import app.appusage.FocusSessionSyncLambda as ViewModelSuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.appusage.FocusSessionSwitchLambda
import app.coin.feature.PreferenceListener
import logging.LoggerHolder
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.data.GroupSessionData
import org.syretec.galvebex.utils.widget.dailyStatsWidget.DailyStatsWidgetNew
import org.syretec.galvebex.R
import services.ServiceRegistry
import app.focus.session.SessionPageUtils
import app.focus.BlockSetupStep
import state.StateReducer
import timer.SessionTimerFactory
import app.registrar.AppUiHelpers as ToastHelper
import app.links.AppUtils
import app.links.toMillis as durationToMillis
import viewmodel.setState
import app.appusage.QuickSessionSyncJob
import app.appusage.syncSelectedLists
import app.focus.coroutines.UserSyncRepository
import app.ui.components2.getCurrentUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

class FocusSessionViewModel(
    initialState: FocusSessionState,
    private val apiWithParamsCalls: ApiService,
    val repository: AppUsageLoader
) : MavericksViewModel<FocusSessionState>(initialState) {

    private val sessionTimer = SessionTimerFactory.create()

    /**
     * Held in a field so the same instance can be unregistered in onCleared.
     */
    private val prefsListener: PreferenceListener =
        PreferenceListener(this, 5)
    init {
        initGroupSessionData()
        ViewModelTaskLambda(this, null, 7).execute(
            Dispatchers.IO,
            reducer = DecayAnimation(0, 9)
        )
        LoggerHolder.logger.debug("===>FocusSessionViewModel_41_start ")

        viewModelScope.launch(
            Dispatchers.IO,
            block = ViewModelSuspendLambda(this, null, 0)
        )
        // Clear a leftover quick session end time when no quick session is running
        if (!SessionPageUtils.checkQuickSessionStatus(3)) {
            if (GalvebexSharedPrefs.QUICK_SESSION_END_TIME != 0L) {
                // Logged only when a stale nonzero value is actually cleared, not on every init.
                Analytics.logEvent("SessionPage", "SessionPageViewModel", "quick_session_end")
                GalvebexSharedPrefs.QUICK_SESSION_END_TIME = 0
            }
        }

        // Registered after the quick-session reset above and removed again in onCleared.
        GalvebexSharedPrefs.registerOnSharedPreferenceChangeListener(prefsListener)
        updateWidgetState()
        refreshWidgets()
        refreshStats()
    }

    override fun onCleared() {
        super.onCleared()
        GalvebexSharedPrefs.unregisterOnSharedPreferenceChangeListener(prefsListener)
    }

    fun setSessionRunning(
        running: Boolean,

        ) {
        // Launched in viewModelScope, so the update is cancelled if the view model is cleared
        // first.
        viewModelScope.launch(block = SessionUpdateCoroutine(this, running, null, 4))
    }


    private val current: FocusSessionState get() = com.airbnb.mvrx.withState(this) { it }

    // The session values the landing page reads from the view model (the state's fields).
    val selectedApps get() = current.selectedApps
    val selectedWebsites get() = current.selectedWebsites
    val selectedKeywords get() = current.selectedKeywords
    val appListToShow get() = current.appListToShow
    val websiteListToShow get() = current.websiteListToShow
    val keywordList get() = current.keywordListToShow
    val selectedDuration get() = current.selectedDuration
    val isLoading get() = current.isLoading
    val currentStep get() = current.innerFocusSessionPages
    val isSessionSheetOpen get() = current.isBottomSheetOpen
    val intention get() = current.intention

    /** The stats section's refresh: the session data and the stats. */
    fun refresh() {
        refreshSessionData()
        refreshStats()
    }

    /**
     * The landing page's reaction to the session call's result: once it succeeded the sheet
     * closes and the session data is read again; a failure shows the error toast.
     */
    fun onApiResult(
        landingPageViewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel,
        result: Any?, selectedApps: Any?, appListToShow: Any?, intention: Any?, roomJoiningData: Any?,
        friendsUserName: Any?, selectedDuration: Any?, websiteList: Any?, keywordListToShow: Any?, selectedKeywords: Any?,
    ) {
        when (result) {
            is com.airbnb.mvrx.Success<*> -> {
                landingPageViewModel.startFlaggedFlow(false)
                refreshSessionData()
            }
            is com.airbnb.mvrx.Fail<*> ->
                ToastHelper.makeToast(AppContextHolder.getContext(), R.string.something_wrong_try_again).show()
            else -> {}
        }
    }

    /** The landing page's first load: the session data. */
    fun loadInitialData() = refreshSessionData()

    /** Takes [duration] as the quick session's length. */
    fun initializeTimer(duration: app.ui.TimeDuration) = onDurationSelected(duration.millis)

    /** A sheet opened or closed: the sheet's choices start over (type off, until stopped). */
    fun onBottomSheetToggled(type: androidx.compose.runtime.MutableState<Boolean>, remainingTime: androidx.compose.runtime.MutableState<app.ui.TimeDuration>) {
        type.value = false
        remainingTime.value = app.ui.TimeDuration.of(8760, 0)
    }

    /** The quick session started or ended: the same reset. */
    fun onSessionRunningChanged(type: androidx.compose.runtime.MutableState<Boolean>, remainingTime: androidx.compose.runtime.MutableState<app.ui.TimeDuration>) =
        onBottomSheetToggled(type, remainingTime)

    /** Keeps the session sheet's open flag in step with the sheet. */
    fun changeSessionSettingIsOpen(open: Boolean) {
        setState { copy(isBottomSheetOpen = open) }
    }

    fun updateWidgetState() {
        val manager = ServiceRegistry.getService<AppWidgetManager>("appwidget")
        val ids = manager
            .getAppWidgetIds(ComponentName(AppContextHolder.getContext(), DailyStatsWidgetNew::class.java))
        // A null id array leaves this false. Only an empty array counts as the widget being
        // removed.
        val isWidgetRemoved = ids != null && ids.isEmpty()

        // A failing setState is ignored; widget state just stays as it was.
        runCatching {
            setState { copy(isWidgetRemoved = isWidgetRemoved) }
        }
    }

    fun initGroupSessionData() {
        val groupSessionData = AppUtils.fromJson(
            GroupSessionData::class.java,
            GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA
        )
        LoggerHolder.logger.debug("==>initGroupSessionData_82 " + AppUtils.toJson(groupSessionData))

        setState { copy(groupSessionData = groupSessionData) }
        setState(FocusSessionSwitchLambda(groupSessionData, 0))
    }

    fun clearSessionState() {
        setState(StateReducer(28))
    }

    fun onDurationSelected(duration: Long) {
        // Zero is rejected with a toast and a state reset, and no session duration is applied.
        if (duration == 0L) {
            ToastHelper.makeToast(AppContextHolder.getContext(), R.string.enter_valid_duration).show()
            setState(FocusSessionStateReducer(0))
            return
        }
        // The duration equal to durationToMillis(365 * 24, 0), with 8760 as its first argument,
        // takes its own branch and skips the switch below.
        if (duration == durationToMillis(365 * 24, 0)) {
            setState(StateUpdateLambda(duration, 8))
            return
        }
        // Every other nonzero duration is stored with its label in minutes.
        setState { copy(selectedDuration = duration to "${duration / 60000} " + AppUtils.getLocalizedContext().getString(R.string.minutes)) }
    }

    fun onValueChanged(value: BlockSetupStep) {
        viewModelScope.launch(
            block = MultiTaskCoroutine(this, FocusSessionSwitchLambda(value, 1), null, 11) as suspend CoroutineScope.() -> Unit
        )
    }

    fun setSelectedApps(selectedAppsPackageName: List<String>) {
        // Runs on the IO dispatcher rather than the caller's thread.
        viewModelScope.launch(
            Dispatchers.IO,
            block = MultiTaskCoroutine(selectedAppsPackageName, this, null, 12) as suspend CoroutineScope.() -> Unit

        )
    }


    fun refreshSessionData() {
        viewModelScope.launch(
            Dispatchers.IO,
            block = ViewModelSuspendLambda(this, null, 2)
        )
    }


    fun refreshStats() {
        // Exceptions are logged at debug level and otherwise dropped; callers never see them.
        runCatching {
            setState(StateReducer(27))

        }.fold(
            onSuccess = {

            },
            onFailure = { e ->
                LoggerHolder.logger.debug(e.message ?: "Failed to load stats")

            }
        )

    }

    fun refreshWidgets() {
        // Same handling as refreshStats: failures are only logged.
        runCatching {
            setState(StateReducer(26))

        }.fold(
            onSuccess = {

            },
            onFailure = { e ->
                LoggerHolder.logger.debug(e.message ?: "Failed to load stats")

            }
        )

    }

    fun onBlockedAppsChanged(list: List<String>) {
        // The new list replaces the old one whole; nothing is merged.
        setState { copy(selectedKeywords = list) }
    }

    fun onAllowedAppsChanged(list: List<String>) {
        setState { copy(selectedWebsite = list) }
    }

    /** The API that the room calls (create, join, status) go through. */
    val focusSessionRepository: ApiService get() = apiWithParamsCalls

    /** The API that the room look-up goes through. */
    val apiCalls: ApiService get() = apiWithParamsCalls

    /** The scope the room and session jobs run in. */
    val sessionScope: CoroutineScope get() = viewModelScope

    /** Held while the bottom sheet flags change. */
    val mutex = Mutex()

    /** The running session's apps, from their package names, with their labels. */
    fun setBlockedApps(packageNames: List<String>) {
        val context = AppContextHolder.getContext()
        setState {
            copy(appListToShow = packageNames.map { AppUsageInfo(packageName = it, appName = AppUtils.getAppName(context, it)) })
        }
    }

    /** The allowed apps' package names (written from ActionCallbackAppKinds' focus apps save). */
    fun setAllowedApps(packageNames: List<String>) {
        setState { copy(allowedApps = packageNames) }
    }

    fun setBlockedWebsites(websites: List<String>) {
        setState { copy(websiteListToShow = websites) }
    }

    fun setBlockedKeywords(keywords: List<String>) {
        setState { copy(keywordListToShow = keywords) }
    }

    /** Reads the stored selection of a newly started session into the running session's lists. */
    fun syncSelectedAppsCoroutine() {
        viewModelScope.launch(Dispatchers.IO) { syncSelectedLists() }
    }

    /** Stores the started session's apps, websites and keywords and pushes the session. */
    fun quickSessionSync(apps: List<String>, websites: List<String>, keywords: List<String>, isSessionForceStarted: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            QuickSessionSyncJob(ArrayList(apps), websites, keywords, isSessionForceStarted).invoke(this)
        }
    }

    /** Spends the coins that a session of more apps than the free number costs, then goes on. */
    fun spendCoinsForMultiApps(onSpent: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            UserSyncRepository.deductCoins(MULTI_APPS_COINS, "multi_apps_session", getCurrentUser()?.uid ?: "") {
                viewModelScope.launch(Dispatchers.Main) { onSpent() }
            }
        }
    }

    /** The session intention confirmed on the sheet (its label to its activity type). */
    @Suppress("UNCHECKED_CAST")
    fun setIntention(value: Pair<*, *>) {
        setState { copy(intention = value as Pair<String, Int>) }
    }

    /** Moves the session sheet to [step] (onValueChanged under the name the sheet's callbacks use). */
    fun setBlockSetupStep(step: BlockSetupStep) = onValueChanged(step)

    /** Runs [block] with the current state (withState under the name MultiTaskCoroutine calls). */
    fun d(block: (FocusSessionState) -> Any?) {
        com.airbnb.mvrx.withState(this, block)
    }

    /** Runs [callback] on the main thread, in the view model's scope. */
    fun runCallback(callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { callback() }
    }

    /**
     * Joins the room of [roomCode] when the backend knows it: JoinRoomCoroutine2 (over getRoom)
     * takes the room's apps, duration and intention, then hands on to the join itself, the room
     * as roomIdToJoin through FocusSessionDispatchLambda tag 0 (joinRoomCoroutine, its result in
     * roomJoiningData); [onResult] hears on the main thread whether the room was found, and the
     * join's message is shown through DispatchingLambda kind 14.
     */
    fun doesGroupExist(roomCode: String, onResult: (Boolean) -> Unit) {
        // The join's messages (room full, room not found, no matching apps) go to DispatchingLambda kind 14.
        val onMessage = app.callbacks.DispatchingLambdaMessageKinds(14, AppContextHolder.getContext(), this)
        viewModelScope.launch(Dispatchers.IO) {
            val found = runCatching {
                app.appusage.JoinRoomCoroutine2(this@FocusSessionViewModel, roomCode, current, { onMessage(it) }) {
                    setState { copy(roomIdToJoin = roomCode) }
                    app.appusage.FocusSessionDispatchLambda(this@FocusSessionViewModel, 0)(current.copy(roomIdToJoin = roomCode))
                }.isSuccess
            }.getOrDefault(false)
            viewModelScope.launch(Dispatchers.Main) { onResult(found) }
        }
    }

    /**
     * Each view model gets its own AppUsageLoader, while the API instance comes from the shared
     * ApiHolder.
     */
    companion object : MavericksViewModelFactory<FocusSessionViewModel, FocusSessionState> {
        /** The coins a session of more than the free number of apps costs (landing: over 100). */
        const val MULTI_APPS_COINS = 100

        override fun create(
            viewModelContext: ViewModelContext,
            state: FocusSessionState
        ): FocusSessionViewModel {
            return FocusSessionViewModel(
                state,
                apiWithParamsCalls = ApiHolder.api,
                repository = AppUsageLoader()
            )

        }
    }

    /** Back on a setup step (the intention page): the sheet returns to the session page. */
    fun onBackPressed() {
        Analytics.logEvent("sessionPage", "FocusSessionPage", "back")
        onValueChanged(BlockSetupStep.NONE)
        setSessionRunning(false)
    }

    // The session values the focus session page (ComposeScreens.LandingPageContent) observes,
    // under the names it reads them.

    /** The page's whole state. */
    val sessionState: FocusSessionState get() = current

    /** The millis left of the running quick session (the session timer). */
    val remainingTime: Long get() = sessionTimer.remainingMillis()

    /** Whether the blocking waits (screen off or locked): BlockAppDetectService.isDetectionPaused. */
    val isPaused get() = org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService.isDetectionPaused

    /** The chosen intention's activity type. */
    val selectedSessionType: Int get() = current.intention.second

    /** The chosen intention's label, the name a session is pushed under. */
    val sessionName: String get() = current.intention.first

    /** The longest completed session (changes when a longer one completes). */
    val longestSessionCompleted get() = current.longestFocusSessionData

    /** Set when a session has just completed. */
    val successfulSessionCompleted: Boolean get() = current.sessionJustCompleted

    /** Whether a session is started. */
    val isSessionRunning: Boolean get() = current.isSessionStarted

    /** The apps the session blocks. */
    val blockedItems: List<String> get() = current.blockedApps
}
