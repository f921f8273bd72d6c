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
import onboarding.OnBoardingPageRepository
import app.notifications.isNotificationListenerEnabled
import app.permissions.PermissionChecker
import app.coin.feature.PreferenceListener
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

    /** The listener for the keys the onboarding page shows (the saved answers, the permission page flag). */
    private val onBoardingPrefsListener = PreferenceListener(this, 4)

    init {
        GalvebexSharedPrefs.registerOnSharedPreferenceChangeListener(prefsListener)
        GalvebexSharedPrefs.registerOnSharedPreferenceChangeListener(onBoardingPrefsListener)
        // loadOnBoardingFlowData replaces the model with the saved one when one exists.
        setState { copy(isLoading = true) }
        loadOnBoardingFlowData()
        updatePermissionState()
    }

    override fun onCleared() {
        super.onCleared()
        prefsListener?.let {
            GalvebexSharedPrefs.unregisterOnSharedPreferenceChangeListener(it)
        }
        GalvebexSharedPrefs.unregisterOnSharedPreferenceChangeListener(onBoardingPrefsListener)
    }

    /**
     * The saved answers (processOnBoardingData stores them in the preferences) are read again.
     */
    private fun launchOnBoardingJob() {
        loadOnBoardingFlowData()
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
        // Each granted flag goes into the state field named here.
        setState {
            copy(
                hasUsageAccessPermission = isUsageAccessGranted,
                hasNotificationAccessPermission = isNotificationAccessGranted,
                hasDisplayOverOtherAppPermission = isSystemOverlayPermissionGranted,
                hasPostNotificationPermission = isNotificationPermissionGranted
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

    /** The flow pages' other names for [processOnBoardingData]. */
    fun updateFlowData(onBoardingFlowDataModel: OnBoardingFlowDataModel) = processOnBoardingData(onBoardingFlowDataModel)

    fun updateOnBoardingData(onBoardingFlowDataModel: OnBoardingFlowDataModel) = processOnBoardingData(onBoardingFlowDataModel)

    /** A permission screen came back: the granted flags are read again. */
    fun onPermissionResult() = updatePermissionState()

    /**
     * Loads the saved onBoarding flow data from `SharedPreferences` into the state.
     */
    fun loadOnBoardingFlowData() {
        // If no flow data is saved, the defaults of OnBoardingFlowDataModel are used.
        val lastSelectionData = onBoardingPageRepository.getOnBoardingFlowData() ?: OnBoardingFlowDataModel()
        setState {
            copy(
                onBoardingFlowDataModel = lastSelectionData,
                isLoading = false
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
