package org.syretec.galvebex.features.appDetox

import androidx.compose.ui.text.input.TextFieldValue
import app.context.AppContextHolder as AppContextProvider
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import app.links.AppUtils
import app.links.toMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.detox2.AppDetoxState
import app.detox2.AppDetoxUtils
import app.detox2.UsageInfoLoader
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import detoxpages.AppDetoxMode
import timber.log.Timber
import app.session.SessionFlowCollector
import database.GalvebexDatabaseProvider

class AppDetoxViewModel(
    initialState: AppDetoxState,
    val repository: UsageInfoLoader
) : MavericksViewModel<AppDetoxState>(initialState) {

    /**
     * The three loads below only start here and finish later on the IO dispatcher.
     */
    init {
        // The stored limits, kept in step with the table (SessionFlowCollector kind 3 sets appDetoxList).
        viewModelScope.launch(Dispatchers.IO) { GalvebexDatabaseProvider.getInstance().appDetoxDao().observeAppDetoxData().collect(SessionFlowCollector(this@AppDetoxViewModel, 3)) }
        suspend { repository.getInstalledApps() }.execute(Dispatchers.IO) { copy(getAppList = it) }
        viewModelScope.launch(Dispatchers.IO) { repository.syncAppDetoxItems() }
        // Runs synchronously during construction, so its pref read and setup calls happen before
        // the loads above have finished.
        executeAutoSetupIfReady()
    }

    val mutex = Mutex()

    fun toggleDetoxMode(enable: Boolean) {
        setState { copy(isBottomSheetOpen = enable) }
    }

    /** The detox sheet's back: lets go of the detox being edited. */
    fun check_key() = onAppItemClicked(null)

    fun onAppItemClicked(model: AppDetoxItemModel?) {
        setState { copy(selectedAppDetoxForEdit = model) }
    }

    fun updateAppDetoxItem(item: AppDetoxItemModel, position: Int) {
        Timber.d("updateAppDetoxItem")
        viewModelScope.launch(Dispatchers.IO) { repository.updateAppDetoxItem(item) }
    }


    fun onSettingChanged(value: AppDetoxMode) {
        setState { copy(innerAppDetoxPages = value) }
    }

    fun onSelectedAppsChanged(selectedAppsPackageName: List<String>) {
        // Usage values are zero. Only the package name and label are filled, and label lookups run
        // on the IO dispatcher.
        suspend {
            selectedAppsPackageName.map {
                AppUsageInfo(it, 0, 0, AppUtils.getAppLabel(AppContextProvider.getContext(), it))
            }
        }.execute(Dispatchers.IO) { copy(selectedApps = it() ?: selectedApps) }
    }

    private fun executeAutoSetupIfReady() {
        val model = AppUtils.loadPrefs(
            OnBoardingFlowDataModel::class.java,
            GalvebexSharedPrefs.ONBOARD_FLOW_DATA
        )

        // The flag is saved as true below, so the auto setup runs at most once per saved
        // onboarding record.
        if (model != null && model.isIntroCompleted && !model.isOnboardingSessionSetup) {
            val wantTimeSpend = model.wantTimeSpend.englishValue
            val selectedApps = model.selectedAppForLimit
            val afterLimitAskValue = model.afterLimitReach.englishValue

            // If any answer is empty or permissions are missing, nothing is saved, and the check
            // runs again on the next construction.
            val canRunAutoSetup =
                wantTimeSpend.isNotEmpty() && selectedApps.isNotEmpty() && afterLimitAskValue.isNotEmpty() && AppUtils.hasRequiredPermissions()

            if (canRunAutoSetup) {
                Timber.d(selectedApps.toMutableList().toString())

                // Any unrecognised answer falls back to the last value in each mapping.
                val appLimitInMillis = when (wantTimeSpend) {
                    "5_min" -> 0.toMillis(5)
                    "15_min" -> 0.toMillis(15)
                    else -> 0.toMillis(30)
                }

                // Block duration once the limit is reached
                val afterLimitInMillis = when (afterLimitAskValue) {
                    "2_hours" -> 2.toMillis(0)
                    "4_hours" -> 4.toMillis(0)
                    "6_hours" -> 6.toMillis(0)

                    else -> 24.toMillis(0)
                }

                val context = AppContextProvider.getContext()
                // One detox entry per selected app, covering all seven day indices and only that
                // app.
                selectedApps.forEach { appName ->
                    AppDetoxUtils.setupAppDetox(
                        context,
                        "\ud83c\udfaf",
                        this,
                        TextFieldValue(AppUtils.getAppLabel(context, appName)),
                        appLimitInMillis,
                        afterLimitInMillis,
                        listOf(0, 1, 2, 3, 4, 5, 6),
                        listOf(
                            AppUsageInfo(
                                appName,
                                0,
                                0,
                                AppUtils.getAppLabel(context, appName)
                            )
                        ),
                        false,
                        null,
                        null,
                        null,
                        true
                    ) { }
                }
                // Mark the onboarding session setup as done
                val updatedState = model.copy(isOnboardingSessionSetup = true)
                // Saved only after every setup call has returned.
                GalvebexSharedPrefs.ONBOARD_FLOW_DATA = AppUtils.toJson(updatedState)
            }
        }
    }

    /** The shown detox page (onSettingChanged under the settings page's name). */
    fun updateMode(value: AppDetoxMode) = onSettingChanged(value)

    /** Opens or closes the detox sheet (toggleDetoxMode under the settings page's name). */
    fun updateVisibility(visible: Boolean) = toggleDetoxMode(visible)

    /** The chosen apps (onSelectedAppsChanged under the settings page's name). */
    fun updateSelectedApps(selectedAppsPackageName: List<String>) = onSelectedAppsChanged(selectedAppsPackageName)

    /**
     * Deletes the app limit [item] (shown at [position]) from the database and from the list, then
     * lets the block service read the limits again, as the first commit's delete (removeAppDetox) does.
     */
    fun deleteItem(item: AppDetoxItemModel, position: Int) {
        setState { copy(appDetoxList = appDetoxList?.filter { it._id != item._id }) }
        viewModelScope.launch(Dispatchers.IO) {
            val journal = database.GalvebexDatabaseProvider.getInstance().journalDao()
            androidx.room.util.performSuspending(journal.database, false, true, app.detox.DetoxWriteAction(journal, item, 0))
            org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService.refreshBlockingState()
        }
    }

    companion object :
        MavericksViewModelFactory<AppDetoxViewModel, AppDetoxState> {

        /**
         * Each view model gets its own UsageInfoLoader.
         */
        override fun create(viewModelContext: ViewModelContext, state: AppDetoxState): AppDetoxViewModel {
            val repository = UsageInfoLoader()
            return AppDetoxViewModel(state, repository)
        }
    }

    /** The view model's coroutine scope (viewModelScope), under the name AppDetoxAction reads. */
    @JvmField val dispatcherHolder: kotlinx.coroutines.CoroutineScope = viewModelScope

    /**
     * After a change to the stored limits, in [scope]: ends the blocks that are over and starts
     * those whose limit is reached (syncAppDetoxItems).
     */
    fun unlockAppNdApply(scope: kotlinx.coroutines.CoroutineScope) =
        scope.launch(Dispatchers.IO) { repository.syncAppDetoxItems() }
}
