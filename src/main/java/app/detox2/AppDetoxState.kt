/*
 * Describes the whole app detox screen as one Mavericks state. The Async fields track the app list
 * loads and the requests, and each starts as Uninitialized. The plain fields hold the chosen apps,
 * the stored detox items, the item being edited, the open page, and the bottom sheet and loading
 * flags.
 */
package app.detox2

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

import detoxpages.AppDetoxMode

import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * Every parameter has a default, so AppDetoxState() is the initial state; appDetoxList may be null
 * as well as empty.
 */
data class AppDetoxState(
    val temp: String = "",
    val getAppList: Async<List<AppUsageInfo>> = Uninitialized,
    val getAppListForSearch: Async<List<AppUsageInfo>> = Uninitialized,
    val alreadySelectedAppList: Async<List<AppUsageInfo>> = Uninitialized,
    val selectedApps: List<AppUsageInfo> = emptyList(),
    val topThreeMostUsedApp:Async<List<AppUsageInfo>> = Uninitialized,
    val appDetoxList: List<AppDetoxItemModel>? = emptyList(),
    val activeAppDetoxItems: List<String> = emptyList(),
    /** The requests StateReducersWaitingKinds kinds 18-21 store: deactivating a detox, the user config, the task details, the detox reminder. */
    val sendDeactivateAppDetoxRequest: Async<Unit?> = Uninitialized,
    val userConfig: Async<Unit?> = Uninitialized,
    val taskDetails: List<Any?> = emptyList(),
    val sendAppDetoxReminderRequest: Async<Unit?> = Uninitialized,
    val selectedAppDetoxForEdit: AppDetoxItemModel? = null,
    val isBottomSheetOpen: Boolean = false,
    val innerAppDetoxPages:AppDetoxMode = AppDetoxMode.NONE,
    val isLoading: Boolean = false,
) : MavericksState
