package org.syretec.galvebex.features.onBoardingFlow

import android.Manifest
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.context.AppContextHolder
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import app.links.AppUtils
import app.misc.OnBoardingPageRepository
import app.notifications.isNotificationListenerEnabled
import app.permissions.PermissionChecker
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import onboarding.OnBoardingFlowPageState
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel

class OnBoardingFlowPageViewModel(
    initialState: OnBoardingFlowPageState,
    private val onBoardingPageRepository: OnBoardingPageRepository,
    private val apiWithParamsCalls: ApiService
) : MavericksViewModel<OnBoardingFlowPageState>(initialState) {

    companion object :
        MavericksViewModelFactory<OnBoardingFlowPageViewModel, OnBoardingFlowPageState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: OnBoardingFlowPageState
        ): OnBoardingFlowPageViewModel {
            return OnBoardingFlowPageViewModel(
                state, OnBoardingPageRepository(), ApiHolder.api
            )
        }
    }

    /**
     * Any preference change, whatever its key, reloads the restricted apps. The listener is held
     * in a field so the same instance can be unregistered in onCleared.
     */
    private val prefsListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> launchOnBoardingJob() }

    init {
        GalvebexSharedPrefs.registerOnSharedPreferenceChangeListener(prefsListener)
        // These are only placeholders. loadOnBoardingFlowData replaces cta with the saved value
        // when one exists.
        setState { copy(cta = ctaDefaultState, isLoading = true) }
        loadOnBoardingFlowData()
        updatePermissionState()
    }

    override fun onCleared() {
        super.onCleared()
        prefsListener?.let {
            GalvebexSharedPrefs.unregisterOnSharedPreferenceChangeListener(it)
        }
    }

    /**
     * Packages come from the server for the last selected room, and a response without data counts
     * as an empty list. While loading or on failure, it() is null and the previous restrictedApps
     * are kept.
     */
    private fun launchOnBoardingJob() {
        suspend {
            val restrictedSuspendList =
                apiWithParamsCalls.getAllRestrictedApps(GalvebexSharedPrefs.USER_LAST_SELECTED_ROOM).data?.packages.orEmpty()
            AppUtils.getProcessedAppInfoList(
                AppUtils.getInstalledApps(), restrictedSuspendList
            ).toPersistentList()
        }.execute(Dispatchers.IO) { copy(restrictedApps = it() ?: restrictedApps) }
    }

    private fun updatePermissionState() {
        val isUsageAccessGranted = PermissionChecker.checkUsageAccess()
        val isNotificationAccessGranted = isNotificationListenerEnabled()
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions count as granted.
        val isNotificationPermissionGranted =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

                //note:- in case of we are in less than T version no need to check this
                true
            } else {
                ContextCompat.checkSelfPermission(
                    AppContextHolder.getAppContext(), Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            }
        val isSystemOverlayPermissionGranted = Settings.canDrawOverlays(AppContextHolder.getAppContext())
        // Each granted flag goes into the state field named here, including the two ...Visible
        // fields.
        setState {
            copy(
                usageAccessPermissionState = isUsageAccessGranted,
                notificationListenerPermissionState = isNotificationAccessGranted,
                isSystemOverlayPermissionVisible = isSystemOverlayPermissionGranted,
                isNotificationPermissionVisible = isNotificationPermissionGranted
            )
        }

        //Note:- its will ensure we show permission page only once until user granted every permissions
        if (GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE) {
            // Once every required permission is granted, this flag turns false, and nothing in
            // this method sets it back to true.
            GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE =
                !AppUtils.hasRequiredPermissions()
        }
    }

    /**
     * Loads the saved onBoarding flow data from `SharedPreferences` into the state.
     */
    private fun loadOnBoardingFlowData() {
        // If no flow data is saved, the defaults of OnBoardingFlowDataModel are used.
        val lastSelectionData = onBoardingPageRepository.getOnBoardingFlowData() ?: OnBoardingFlowDataModel()
        setState {
            copy(
                profileDetailsState = profileDetailsState.updateFields(lastSelectionData.profileData),
                selectedPermissionApps = lastSelectionData.restrictedApps,
                restrictedApps = lastSelectionData.restrictedApps,
                cta = lastSelectionData.cta ?: ctaDefaultState
            )
        }
    }

    /**
     * Processes the given onBoarding data in the background.
     * @param onBoardingFlowDataModel The model containing onboarding data.
     */
    fun processOnBoardingData(onBoardingFlowDataModel: OnBoardingFlowDataModel) {
        viewModelScope.launch(Dispatchers.IO) {
            setState { copy(isLoading = true) }
            onBoardingPageRepository.updateUserDataOnServer(onBoardingFlowDataModel)
            setState {
                copy(isLoading = false)
            }
        }
    }
}
