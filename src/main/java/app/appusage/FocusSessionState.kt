package app.appusage

import app.focus.BlockSetupStep
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.syretec.galvebex.features.focusSessionPage.data.GroupSessionData
import org.syretec.galvebex.features.focusSessionPage.data.JoinRoomResponse
import org.syretec.galvebex.features.focusSessionPage.data.RoomResponseData
import org.syretec.galvebex.features.shareFocusSessionComplete.data.FocusSessionCompletedData
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import retrofit2.Response

/**
 * The focus (quick) session page's state, held by FocusSessionViewModel: the installed apps and
 * the selection of apps, websites and keywords to block, the chosen duration (millis to its label)
 * and intention (label to activity type), the lists of the running session, the group room being
 * created or joined and the group session's outcome, the last and longest completed sessions and
 * the page's flags. Nothing is loaded or selected before the view model fills it.
 */
data class FocusSessionState(
    val appList: Async<List<AppUsageInfo>> = Uninitialized,
    val searchAppList: Async<List<AppUsageInfo>> = Uninitialized,
    val installedApps: Async<List<AppUsageInfo>> = Uninitialized,
    val selectedApps: List<AppUsageInfo> = emptyList(),
    val selectedKeywords: List<String> = emptyList(),
    val selectedWebsite: List<String> = emptyList(),
    val selectedWebsites: List<String> = emptyList(),
    val websiteList: List<String> = emptyList(),
    val appListToShow: List<AppUsageInfo> = emptyList(),
    val websiteListToShow: List<String> = emptyList(),
    val keywordListToShow: List<String> = emptyList(),
    val blockedApps: List<String> = emptyList(),
    val allowedApps: List<String> = emptyList(),
    val selectedDuration: Pair<Long, String> = Pair(0L, ""),
    val intention: Pair<String, Int> = Pair("", 0),
    val innerFocusSessionPages: BlockSetupStep = BlockSetupStep.NONE,
    val isBottomSheetOpen: Boolean = false,
    val isLoading: Boolean = false,
    val isSessionStarted: Boolean = false,
    val sessionJustCompleted: Boolean = false,
    val apiResultResponse: Async<Any?> = Uninitialized,
    val roomJoiningData: Async<Any?> = Uninitialized,
    val joinRoomResult: Async<RoomResponseData?> = Uninitialized,
    val joinRoomResponse: Response<JoinRoomResponse>? = null,
    val roomIdToJoin: String = "",
    val roomId: String? = null,
    val roomCreatorName: String = "",
    val groupSessionData: GroupSessionData? = null,
    val isGroupFocusSessionRunning: Boolean = false,
    val isCurrentUserWon: Boolean = false,
    val isBothUserWon: Boolean = false,
    val friendsUserName: String = "",
    val lastFocusSessionData: FocusSessionCompletedData? = null,
    val longestFocusSessionData: FocusSessionCompletedData? = null,
    val isNeedToShowAddWidget: Boolean = false,
    val isWidgetRemoved: Boolean = false,
    val isPremiumPageNeedToShow: Boolean = false,
) : MavericksState
