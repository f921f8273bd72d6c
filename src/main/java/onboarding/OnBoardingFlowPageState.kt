/*
 * Immutable Mavericks state for the onboarding flow: its data model, sign-in flags, four Async
 * loads that start Uninitialized, four permission flags and a loading flag. The defaults for
 * isAllPermissionPageShow and isUserSignedIn are read from shared prefs and the current user when
 * an instance is built without them. copy() keeps existing values, as PermissionUpdater relies on.
 */
package onboarding

import app.ui.components2.getCurrentUser
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * isUserSignedIn is true only when the current user exists and has a non-empty email. A null user
 * or "" gives false.
 */
data class OnBoardingFlowPageState(
    val onBoardingFlowDataModel: OnBoardingFlowDataModel = OnBoardingFlowDataModel(),
    val isUserLogin: Boolean = false,
    val isOldUserDataRestore: Async<Nothing?> = Uninitialized,
    val topThreeMostUsedApp: Async<List<AppUsageInfo>?> = Uninitialized,
    val topFiveMostUsedApp: Async<List<AppUsageInfo?>> =
        Uninitialized,
    val appUsagePercentageForReport: Async<AppUsageStats> = Uninitialized,
    val hasUsageAccessPermission: Boolean = false,
    val hasNotificationAccessPermission: Boolean = false,
    val hasDisplayOverOtherAppPermission: Boolean = false,
    val hasPostNotificationPermission: Boolean = false,
    val isAllPermissionPageShow: Boolean = GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE,
    val isUserSignedIn: Boolean =
        getCurrentUser()?.email != null && getCurrentUser()?.email?.isNotEmpty() == true,
    // Set while OnBoardingFlowPageViewModel hands the answers on.
    val isLoading: Boolean = false,

    ) : MavericksState
