/*
 * The view model's init does the main screen's start-up work. It launches background syncs on the
 * repository and the API, raises an app-open counter in GalvebexSharedPrefs, sends the Mixpanel id
 * to the server once, and retries a leave-room or room-winner call that was saved in preferences.
 * State changes come from the NetworkStateReceiver callback, which sets
 * areAllCoroutinesInitialized, and from the Mixpanel task's reducer, which sets loading to false.
 * onCleared removes the callback only while it is still the one this instance installed.
 */
package org.syretec.galvebex.features.mainActivityPage

import app.animation.SuspendTask
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import app.links.AppUtils
import app.registrar.AppUiHelpers
import app.ui.components2.getCurrentUser
import app.usage.monitor.NetworkStateReceiver
import app.galvebex.coroutines.MainActivityPageState
import app.galvebex.coroutines.UserProfileSyncHandler
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.data.LeaveRoomParams
import org.syretec.galvebex.features.focusSessionPage.data.RoomStatus
import org.syretec.galvebex.features.mainActivityPage.data.MixpanelData
import timber.log.Timber

class MainActivityPageViewModel(
    initialState: MainActivityPageState,
    private val apiWithParamsCalls: ApiService,
    val repository: UserProfileSyncHandler
) : MavericksViewModel<MainActivityPageState>(initialState) {

    companion object : MavericksViewModelFactory<MainActivityPageViewModel, MainActivityPageState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: MainActivityPageState
        ): MainActivityPageViewModel {
            // The factory always wires the shared ApiHolder.api and a new UserProfileSyncHandler,
            // so only the state comes from Mavericks.
            return MainActivityPageViewModel(state, ApiHolder.api, UserProfileSyncHandler())
        }
    }

    /** The API the view model's tasks call (ViewModelTaskLambda kind 6). */
    val apiCalls: ApiService get() = apiWithParamsCalls

    /**
     * Holds the lambda this instance gave NetworkStateReceiver, so onCleared can tell by identity
     * whether a later instance has replaced it.
     */
    private var networkCallback: Any? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            repository.runAggregation()
        }
        viewModelScope.launch(Dispatchers.Main) { startScreenTimeCheck() }

        // Runs only when the current user has a non-empty uid; a null user or an empty uid skips
        // it.
        if (getCurrentUser()?.uid.isNullOrEmpty().not()) {
            AppUiHelpers.identifyUserProperties()
        }

        NetworkStateReceiver.callback = {
            setState { copy(areAllCoroutinesInitialized = true) }
        }
        networkCallback = NetworkStateReceiver.callback
        viewModelScope.launch(Dispatchers.IO) {
            repository.validateAndUpdateCached()
        }
        // SuspendTask kind 20 keeps the country of the ip lookup as DEVICE_COUNTRY_CODE, which
        // sign-up sends.
        viewModelScope.launch(Dispatchers.IO, block = SuspendTask(this, null, 20) as suspend CoroutineScope.() -> Unit)

        // Any signed-in user counts as having finished the onboarding schedule session, so the
        // open counter below can start for them.
        if (getCurrentUser() != null) {
            GalvebexSharedPrefs.IS_ONBOARDING_SCHEDULE_SESSION_DONE = true
        }

        // count app opens once the onboarding session is done and the permission page is gone
        if (GalvebexSharedPrefs.IS_ONBOARDING_SCHEDULE_SESSION_DONE && !GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE) {
            // For example, a stored count of 4 becomes 5 on this start, and the Timber line logs
            // the new value.
            GalvebexSharedPrefs.NO_OF_TIMES_APP_OPEN += 1
            Timber.d(GalvebexSharedPrefs.NO_OF_TIMES_APP_OPEN.toString())
        }
        viewModelScope.launch {
            // The check runs in a coroutine, so the rest of init does not wait for it; a user who
            // is not authenticated is sent to onboarding.
            if (!AppUtils.isUserAuthenticated()) {
                AppUtils.openOnBoardingPage()
            }
        }

        GalvebexSharedPrefs.registerOnSharedPreferenceChangeListener { _, key ->
            Timber.d(key)
        }

        AppUiHelpers.getMixpanelInstance()?.let {
            // The id is sent only when Mixpanel has one and the flag says it was not sent yet; the
            // flag is set after the update call, so if that call throws, the next start tries
            // again.
            if (it.distinctId.isNullOrEmpty().not() && GalvebexSharedPrefs.IS_MIXPANEL_ID_SET.not()) {
                suspend {
                    // The id is read again inside the task and falls back to an empty string if
                    // the instance is gone by then.
                    val uid = AppUiHelpers.getMixpanelInstance()?.distinctId ?: ""
                    val data = MixpanelData(mixpanelId = uid)
                    repository.userUpdateCall(data) {}
                    GalvebexSharedPrefs.IS_MIXPANEL_ID_SET = true
                }.execute(Dispatchers.IO) { copy(loading = false) }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            repository.checkAndPublishGoogleCapability()
        }

        //reset streaks api call if flag is set in sharedpref
        if (GalvebexSharedPrefs.RESET_STREAK_DATA_TIME != 0L) {
            viewModelScope.launch(Dispatchers.IO) {
                apiWithParamsCalls.resetStreakData()
            }
        }

        //will cal all calls if leave room api failed while app is closed
        if (GalvebexSharedPrefs.LEAVE_ROOM_API_RESPONSE.isNotEmpty()) {
            // runCatching covers only the parsing and the launch call, so malformed saved JSON
            // skips the retry and init goes on; a failure inside the launched coroutine is not
            // caught here.
            runCatching {
                val data = AppUtils.fromJson(LeaveRoomParams::class.java, GalvebexSharedPrefs.LEAVE_ROOM_API_RESPONSE)
                if (data != null) {
                    viewModelScope.launch(Dispatchers.IO) {
                        repository.leaveGroupRoom(data)
                    }
                }
            }
        }
        //will cal all calls if room winner api failed while app is closed
        else if (GalvebexSharedPrefs.ROOM_WINNER_API_RESPONSE.isNotEmpty()) {
            runCatching {
                val data = AppUtils.fromJson(RoomStatus::class.java, GalvebexSharedPrefs.ROOM_WINNER_API_RESPONSE)
                if (data != null) {
                    viewModelScope.launch(Dispatchers.IO) {
                        repository.roomWinnerAllCall(data)
                    }
                }
            }
        }
    }

    // No file of the code tells what this start-up check holds, so it does nothing.
    private fun startScreenTimeCheck() {}

    override fun onCleared() {
        // The identity check keeps an instance that is cleared after a newer one registered from
        // replacing the newer callback with a no-op.
        if (NetworkStateReceiver.callback === networkCallback) {
            NetworkStateReceiver.callback = {}
        }
        super.onCleared()
    }
}
