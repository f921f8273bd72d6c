package settingspage

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel
import org.syretec.galvebex.features.settingsPage.data.SettingPageData
import org.syretec.galvebex.features.userFeedback.UserFeedbackResponse

/**
 * Defaults describe an empty page: no buddies, zero counts and usage, empty strings, no loading,
 * and isUserDelete Uninitialized until an Async result is set.
 */
data class SettingPageState(
    val isUserDelete: Async<Unit> = Uninitialized,
    val buddyList: List<SettingPageData> = emptyList(),
    val onBoardingFlowDataModel: OnBoardingFlowDataModel = OnBoardingFlowDataModel(),
    val isBottomSheetOpen: Boolean = false,
    val todayUsage: Long = 0L,
    val toastMessage: String = "",
    val streak: Long = 0L,
    val limit: String = "",
    val coins: Int = 0,
    val leaderboardRank: Int = 0,
    val isLoading: Boolean = false,
    /** A request shown with the page's global progress (StateReducersWaitingKinds kind 24). */
    val showGlobalProgress: Async<Unit?> = Uninitialized,
    val selectedScreenTimeForChange: OnBoardingValueWithIdModel = OnBoardingValueWithIdModel(),
    val isShowRestoreStreak: Boolean = false,
    val friendCount: Int = 0,
    val inviteCount: Int  = 0,
    val limitValue: Long = 0L,
    val isSettingsScreenLoading: Boolean = false,
    /** The answer to the last streak restore (SettingsPageViewModel.restoreStreak). */
    val restoreStreakResult: Async<UserFeedbackResponse?> = Uninitialized,
    /** Whether the screen-time sheet is part of onboarding (SettingsPageViewModel.setOnboarding). */
    val isOnboarding: Boolean = false,
) : MavericksState {
    /** Whether today's usage is over the screen-time limit (both in millis; no limit: never). */
    val isLimitExceeded: Boolean
        get() = limitValue > 0 && todayUsage > limitValue
}
