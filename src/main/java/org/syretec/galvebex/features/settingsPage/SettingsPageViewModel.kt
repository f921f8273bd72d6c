package org.syretec.galvebex.features.settingsPage

import android.content.SharedPreferences
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import app.ui.components2.getCurrentUser
import app.callbacks.FlagStateUpdate
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import duration.getFormattedDurationForSplash
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import locale.localizedContext
import onboarding.OnBoardingPageRepository
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import profile.loadUserProfile
import app.resources.StringResources
import settingspage.SettingPageOnboardingUpdater
import settingspage.SettingPageRestoreStreakUpdater
import settingspage.SettingPageState
import settingspage.SettingPageStreakUpdater
import settingspage.SettingsSession
import app.coroutines.AppUsageStats
import app.coroutines.StateUpdater
import time.Clock
import time.TimeZoneHelper
import timber.log.Timber
import utils.DateUtils
import json.JsonUtils

/**
 * Builds the settings screen state from stored onboarding data, the stored user profile JSON and
 * the screen-time limit fetched from the API.
 */
class SettingsPageViewModel(
    initialState: SettingPageState,
    private val apiWithParamsCalls: ApiService,
    private val onBoardingPageRepository: OnBoardingPageRepository,
    private val statsRepo: AppUsageStats,
    private val repo: SettingsSession,
) : MavericksViewModel<SettingPageState>(initialState) {

    // Listener for shared preference changes, registered in init
    private val sharedPrefsListener: SharedPreferences.OnSharedPreferenceChangeListener? =
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            loadOnBoardingFlow()
            // Runs on any preference change, whatever the key, so all three loaders rerun each
            // time.
            loadUserProgress()
            loadStats()
        }

    /** The view model's coroutine scope, under the name the settings actions use. */
    val scope get() = viewModelScope

    init {
        // Registered before init() so later preference changes reach the listener. onCleared()
        // removes it.
        GalvebexSharedPrefs.registerOnSharedPreferenceChangeListener(sharedPrefsListener)
        init()
    }

    override fun onCleared() {
        super.onCleared()
        // Unregister the listener to avoid leaks
        sharedPrefsListener?.let {
            GalvebexSharedPrefs.unregisterOnSharedPreferenceChangeListener(it)
        }
    }

    fun init() {
        setState { copy(isSettingsScreenLoading = true) }
        loadOnBoardingFlow()
        // On IO. A response without a limit stores 0, and the flag is set only after the limit is
        // stored; a call that finds no server keeps the stored limit.
        viewModelScope.launch(Dispatchers.IO) {
            val screenTimeLimit = runCatching { apiWithParamsCalls.getScreenTimeLimit() }.getOrNull() ?: return@launch
            GalvebexSharedPrefs.updateUserScreenTimeLimit(
                screenTimeLimit.data?.ScreenTimeLimit?.toLong() ?: 0
            )
            dispatchFlag(true)
        }
        loadTodayUsage()
        loadUserProgress()
        loadStats()
        ensureTimeWantToSpendOnPhone()
        viewModelScope.launch(Dispatchers.IO) { GalvebexSharedPrefs.IS_REFRESH_USER_COINS = false }
        // A null current user gives a null email, so the invite-link request is skipped for
        // signed-out users and whenever a link is already cached.
        if (GalvebexSharedPrefs.USER_INVITE_LINK.isEmpty() && getCurrentUser()?.email.isNullOrEmpty()
                .not()
        ) {
            suspend {
                ApiHolder.api.getUserInviteLink()
            }.execute(Dispatchers.IO) { this }
        }

    }

    fun loadOnBoardingFlow() {
        // Falls back to an empty model so the updater always gets a non-null value.
        val user = onBoardingPageRepository.getOnBoardingFlowData() ?: OnBoardingFlowDataModel()

        setState {
            SettingPageOnboardingUpdater(user).invoke(this) as SettingPageState
        }
    }

    fun loadStats() {
        val user: UserProfileData? =
            JsonUtils.fromJson<UserProfileData>(
                GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA
            )

        // A missing or unparsable profile gives canRestore false and zero friend and invite
        // counts.
        val canUserRestore = user?.user?.canRestore ?: false
        val friendCount = JsonUtils.fromJson<UserProfileData>(
            GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA
        )?.user?.friendCount ?: 0
        val totalFriendsInvited = JsonUtils.fromJson<UserProfileData>(
            GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA
        )?.user?.inviteCount ?: 0
        Timber.e(
            "Loaded user progress - " +
                    "Friend count: $friendCount, " +
                    "Total friends invited: $totalFriendsInvited, " +
                    "Can restore: $canUserRestore"
        )
        setState {
            SettingPageRestoreStreakUpdater(
                friendCount,
                totalFriendsInvited,
                isShowRestoreStreak = canUserRestore
            ).invoke(this)
        }
    }

    fun ensureTimeWantToSpendOnPhone() {
        val user = onBoardingPageRepository.getOnBoardingFlowData()
        // Does nothing when there is no onboarding data.
        if (user != null) {
            var value = user.timeWantToSpendOnPhone ?: OnBoardingValueWithIdModel()
            // An empty choice is replaced in prefs with "3_hours" and its localized label.
            // selectScreenTime receives that replacement too.
            if (value.englishValue.isEmpty()) {
                val defaultValue = localizedContext.getString(StringResources.time_want_to_spend_on_phone_a4)
                value = OnBoardingValueWithIdModel("3_hours", defaultValue)

                val updatedUser = user.copy(
                    timeWantToSpendOnPhone = value
                )

                GalvebexSharedPrefs.ONBOARD_FLOW_DATA = JsonUtils.toJson(updatedUser)
            }
            selectScreenTime(value)
        }
    }

    fun loadUserProgress() {
        val currentTimeInIst = Clock.fromZone(TimeZoneHelper.IST)
        val userProfileData = loadUserProfile()
        // With no recorded reset, the current IST time is used instead.
        val lastStreakReset =
            userProfileData?.user?.lastStreakReset
                ?: currentTimeInIst.millis
        val timeSinceLastStreakReset = currentTimeInIst.shiftDays(-1, lastStreakReset).millis
        // Integer division drops partial days: 3.5 days' worth of millis gives 3.
        val streakInDays = timeSinceLastStreakReset / DateUtils.DAY_IN_MILLIS
        val screenTimeLimit =
            (loadUserProfile()?.user?.screentimeLimit ?: 0L).getFormattedDurationForSplash()
        val screenTimeLimitUpdatedAt = loadUserProfile()?.user?.screentimeLimit ?: 0

        val coins = loadUserProfile()?.user?.coins ?: 0
        val rank = loadUserProfile()?.user?.rank ?: 0

        setState { SettingPageStreakUpdater(coins, rank, streakInDays, screenTimeLimitUpdatedAt, screenTimeLimit).invoke(this) }
    }

    /**
     * Today's screen time for the streak card, stored as todayUsage by StateUpdater kind 6; read at
     * start and again each time the profile is shown (the view model outlives the page).
     */
    fun loadTodayUsage() {
        viewModelScope.launch(Dispatchers.IO) {
            val todayUsage = statsRepo.getTotalUsageTime()
            setState { StateUpdater(todayUsage, 6).invoke(this) as SettingPageState }
        }
    }

    fun selectScreenTime(selectedScreenTimeForChange: OnBoardingValueWithIdModel) {
        // Any exception thrown by setState is discarded.
        runCatching {
            setState { copy(selectedScreenTimeForChange = selectedScreenTimeForChange) }
        }
    }


    private val mutex = Mutex()

    /** The view model's scope, for the settings sheet's loads. */
    val coroutineScope: CoroutineScope get() = viewModelScope

    private fun dispatchFlag(enable: Boolean) {
        // (r40-goal) The first commit names no case here; 17 (isLoading) left the screen-time
        // sheet's loading overlay on for good once the limit was fetched, so no choice could be
        // tapped: the state's other flag case, 18, is taken.
        setState { FlagStateUpdate(enable, 18).invoke(this) as SettingPageState }
    }

    /**
     * Each created view model gets ApiHolder.api and new repository and session instances.
     */
    companion object : MavericksViewModelFactory<SettingsPageViewModel, SettingPageState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: SettingPageState,
        ): SettingsPageViewModel {
            return SettingsPageViewModel(
                initialState = state,
                apiWithParamsCalls = ApiHolder.api,
                onBoardingPageRepository = OnBoardingPageRepository(),
                statsRepo = AppUsageStats(),
                repo = SettingsSession()
            )
        }
    }

    /**
     * Whether the screen-time sheet is shown (isOnboarding in state; its caller hands the sheet's open
     * flag). The landing keeps the sheet composed once hidden, so on each opening the choice is the
     * kept one again, not one left unsaved.
     */
    fun setOnboarding(isOnboarding: Boolean) {
        setState { copy(isOnboarding = isOnboarding) }
        if (isOnboarding) ensureTimeWantToSpendOnPhone()
    }

    /** The onboarding data changed: the screen-time choice is taken from it again. */
    fun onOnBoardingFlowDataChanged() = ensureTimeWantToSpendOnPhone()

    /**
     * Restores the streak (of [streak] days) on the backend for no.RESTORE_STREAK_COINS coins; the
     * answer goes to restoreStreakResult, the progress and stats are read again and [onDone] runs.
     */
    fun restoreStreak(streak: Long, onDone: () -> Unit) {
        Timber.e("Restoring streak of $streak days")
        suspend {
            val response = app.focus.coroutines.UserSyncRepository.restoreStreak(no.RESTORE_STREAK_COINS).getOrThrow()
                ?.takeIf { it.status in 200..299 } ?: throw IllegalStateException("restore refused")
            loadUserProgress()
            loadStats()
            onDone()
            response
        }.execute(Dispatchers.IO) {
            copy(restoreStreakResult = it)
        }
    }

    /** The settings session the view model is built with; the settings list lambdas hand it along. */
    val session: SettingsSession get() = repo
}
