package org.syretec.galvebex.features.scheduleSession

import android.os.Handler
import android.os.Looper
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import selection.SelectionMode as ScheduleSelection
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers.IO
import org.syretec.galvebex.features.scheduleSession.data.ScheduleBlockingData
import rewards.createCoinRewardType
import app.schedule.AppUsageLoader2
import app.schedule.ScheduleSessionState
import viewmodel.BaseViewModel
import app.schedule.ScheduleBlocksSupplier
import database.GalvebexDatabaseProvider
import kotlinx.coroutines.Dispatchers
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.data.CoinDeductionParams
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory

class SchedulePageViewModel(
    initialState: ScheduleSessionState,
    private val apiWithParamsCalls: ApiService,
    val repository: AppUsageLoader2
) : BaseViewModel<ScheduleSessionState>(initialState) {
    /** Held across the paired state updates of a refresh (ViewModelSuspendLambda). */
    val mutex = kotlinx.coroutines.sync.Mutex()


    private var mainHandler: Handler? = null

    /** The shown schedule page. */
    fun updateMode(page: app.schedule.pages.InnerSchedulePage) = setState { copy(innerSchedulePages = page) }

    /** Opens or closes the schedule sheet. */
    fun updateVisibility(visible: Boolean) = setState { copy(isBottomSheetOpen = visible) }

    companion object : MavericksViewModelFactory<SchedulePageViewModel, ScheduleSessionState> {
        override fun create(viewModelContext: ViewModelContext, state: ScheduleSessionState): SchedulePageViewModel {
            ApiHolder.api.run {
                return SchedulePageViewModel(
                    initialState = state,
                    apiWithParamsCalls = ApiHolder.api,
                    repository = AppUsageLoader2(),
                )
            }
        }
    }

    init {
        suspend { apiWithParamsCalls.getActiveSession() }
            .execute(IO) { copy(activeSession = it) }
        // The sync runs in its own coroutine, so nothing orders it before the blockings and
        // sessions loads below.
        viewModelScope.launch(IO) {
            repository.syncScheduledSessions()
        }
        
        // Replace any previous main-thread handler before posting to it
        mainHandler?.removeCallbacksAndMessages(null)
        mainHandler = Handler(Looper.getMainLooper())
        // Posting defers the flag until the main looper handles this message, so it can arrive
        // after the loads have already updated state.
        mainHandler?.post { setFetching(true) }
        
        suspend { repository.getBlockings() }
            .execute(IO) { copy(blockingsRequest = it) }
        
        suspend { repository.getSessions() }
            .execute(IO) { copy(sessionsRequest = it) }
    }

    val eventSource = createCoinRewardType()

    override fun onCleared() {
        super.onCleared()
        // Drops a setFetching post that has not run yet, so nothing is posted after clearing.
        mainHandler?.removeCallbacksAndMessages(null)
    }


    /**
     * Replaces the whole blockings list; nothing is merged.
     */
    fun updateBlockings(list: List<String>) {
        setState {
            copy(selectedWebsite = list)
        }
    }

    fun updateSelection(value: ScheduleSelection) {
        // Fire-and-forget: callers are not told when the save finishes or fails.
        viewModelScope.launch {
            repository.saveSelection(value)
        }
    }

    /** The picker the schedule editor shows, as updateSelection last stored it (a Compose state). */
    val selection: ScheduleSelection get() = repository.selection

    /** The focus apps' package names (written from ActionCallbackAppKinds kinds 7 and 8). */
    fun setFocusApps(list: List<String>) {
        setState { copy(focusApps = list) }
    }

    /** The strict-mode apps' package names (written from ActionCallbackAppKinds kinds 7 and 8). */
    fun setStrictModeApps(list: List<String>) {
        setState { copy(strictModeApps = list) }
    }

    fun updateSessions(list: List<String>) {
        setState {
            copy(selectedKeywords = list)
        }
    }

    fun setFetching(fetching:Boolean) {
        viewModelScope.launch {
            setState { copy(isFetching = fetching) }
        }
    }

    init {
        // The stored schedules, kept in step with the table.
        viewModelScope.launch(IO) {
            GalvebexDatabaseProvider.getInstance().scheduleDao().observeAll().collect { list ->
                setState { copy(scheduleList = list, activeScheduleItems = GalvebexSharedPrefs.SCHEDULE_SESSION_ACTIVE_LIST.toList()) }
            }
        }
        loadSessionsFromSchedule()
    }

    /** Stores a new or edited schedule (the same _id replaces the old row). */
    fun insertSchedule(model: ScheduleBlockingItemModel) {
        viewModelScope.launch(IO) {
            GalvebexDatabaseProvider.getInstance().scheduleDao().insert(model)
            // The block service reads the schedules again, as after a delete (ScheduleSessionRemover).
            BlockAppDetectService.refreshBlockingState()
            // The save took the schedule off the active list (ScheduleSessionUtils.persistSchedule); the refresh puts a running one back.
            setState { copy(activeScheduleItems = GalvebexSharedPrefs.SCHEDULE_SESSION_ACTIVE_LIST.toList()) }
        }
    }

    /**
     * Spends the coins that blocking many apps in one schedule costs, then runs [onSpent]; a
     * refused deduction runs nothing.
     */
    fun spendCoinsForMultipleApps(onSpent: () -> Unit) {
        viewModelScope.launch(IO) {
            val response = runCatching {
                apiWithParamsCalls.deductCoins(GalvebexSharedPrefs.AUTH_TOKEN, CoinDeductionParams(reason = "schedule_multiple_apps", requiredCoins = MULTIPLE_APPS_COINS, type = "schedule"))
            }.getOrNull()
            if (response?.isSuccessful == true) launch(Dispatchers.Main) { onSpent() }
        }
    }

    /** The preset blockings shown on the schedule page: the ones that fit the onboarding answers, and the work-time one. */
    @Suppress("UNCHECKED_CAST")
    fun loadSessionsFromSchedule() {
        (ScheduleBlocksSupplier(this, null, 1) as suspend () -> List<ScheduleBlockingData>)
            .execute(IO) { copy(preDefinedDetox = it() ?: preDefinedDetox) }
        (ScheduleBlocksSupplier(this, null, 0) as suspend () -> List<ScheduleBlockingData>)
            .execute(IO) { copy(preDefinedSchedule = it() ?: preDefinedSchedule) }
    }

    /** The selection page the schedule sheet shows (websites or keywords; ScheduleSessionState.innerSchedulePages). */
    fun setSelectionType(type: app.schedule.pages.InnerSchedulePage) = setState { copy(innerSchedulePages = type) }

    /** Opens or closes the schedule's selection sheet (ScheduleSessionState.isBottomSheetOpen). */
    fun setSelectionSheetVisible(visible: Boolean) = setState { copy(isBottomSheetOpen = visible) }

    /** The view model's coroutine scope (viewModelScope, as [b]), under the name AppDetoxAction reads. */
    @JvmField val dispatcherHolder: kotlinx.coroutines.CoroutineScope = b
}

/** Coins that a schedule blocking very many apps costs. */
private const val MULTIPLE_APPS_COINS = 100
