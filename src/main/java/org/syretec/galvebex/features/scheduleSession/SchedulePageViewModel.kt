package org.syretec.galvebex.features.scheduleSession

import android.os.Handler
import android.os.Looper
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import blocking.ScheduleSelection
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers.IO as AppDispatchers
import org.syretec.galvebex.features.scheduleSession.data.ScheduleBlockingData
import rewards.createCoinRewardType
import app.schedule.AppUsageLoader2
import app.schedule.ScheduleSessionState
import viewmodel.BaseViewModel
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory as ViewModelFactory

class SchedulePageViewModel(
    initialState: ScheduleSessionState,
    private val apiWithParamsCalls: ApiService,
    private val repository: AppUsageLoader2
) : BaseViewModel<ScheduleSessionState>(initialState) {

    private var mainHandler: Handler? = null

    companion object : ViewModelFactory<SchedulePageViewModel, ScheduleSessionState> {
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
            .execute(AppDispatchers) { copy(activeSession = it) }
        // The sync runs in its own coroutine, so nothing orders it before the blockings and
        // sessions loads below.
        viewModelScope.launch(AppDispatchers) {
            repository.syncScheduledSessions()
        }
        
        // Replace any previous main-thread handler before posting to it
        mainHandler?.removeCallbacksAndMessages(null)
        mainHandler = Handler(Looper.getMainLooper())
        // Posting defers the flag until the main looper handles this message, so it can arrive
        // after the loads have already updated state.
        mainHandler?.post { setFetching(true) }
        
        suspend { repository.getBlockings() }
            .execute(AppDispatchers) { copy(blockingsRequest = it) }
        
        suspend { repository.getSessions() }
            .execute(AppDispatchers) { copy(sessionsRequest = it) }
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
    fun updateBlockings(list: List<ScheduleBlockingData>) {
        setState {
            copy(blockings = list)
        }
    }

    fun updateSelection(value: ScheduleSelection) {
        // Fire-and-forget: callers are not told when the save finishes or fails.
        viewModelScope.launch {
            repository.saveSelection(value)
        }
    }

    fun updateSessions(list: List<ScheduleBlockingData>) {
        setState {
            copy(sessions = list)
        }
    }

    fun setFetching(fetching:Boolean) {
        viewModelScope.launch {
            setState { copy(isFetching = fetching) }
        }
    }
}
