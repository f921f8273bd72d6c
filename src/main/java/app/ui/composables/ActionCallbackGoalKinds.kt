package app.ui.composables

import analytics.Analytics
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import duration.DurationParser
import coins.CoinCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import landing.LandingCallbacks
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import settings.SettingsTasks
import app.ui.components2.UiHelpers

/**
 * ActionCallback's kind 9, the settings page's time goal save, split off ActionCallbackWaitingKinds
 * (r40), lines intact: the screen-time goal sheet's Save (PageContentRendererGoalKinds page 6)
 * builds it over the landing and settings view models, the selected choice and the onboarding
 * data. It saves the goal through settings.SettingsTasks on the IO dispatcher, which closes the
 * sheet (landing.LandingCallbacks 20) once the goal is kept.
 */
class ActionCallbackGoalKinds(field0: Any?, field1: Any?, field2: Any?, field3: Any?, kind: Int) :
    ActionCallbackAppKinds(field0, field1, field2, field3, kind) {

    /** ActionCallback's kind-9 constructor: the onboarding state goes in field0, ahead of both view models. */
    constructor(
        landingViewModel: LandingPageViewModel,
        settingsViewModel: SettingsPageViewModel,
        selectedOption: State<*>,
        onBoardingData: MutableState<*>,
    ) : this(onBoardingData, landingViewModel, settingsViewModel, selectedOption, 9)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        9 -> {
            val landingViewModel = field1 as LandingPageViewModel
            val settingsViewModel = field2 as SettingsPageViewModel
            val selectedOption = field3 as State<OnBoardingValueWithIdModel>
            val onBoardingData = field0 as State<OnBoardingFlowDataModel>
            Analytics.logEvent("settingsPage", "SettingPageComp", "save")
            // An empty englishValue means nothing is selected. Choosing the current value closes
            // the sheet without saving.
            if (selectedOption.value.englishValue.isEmpty()) {
                UiHelpers.showToast(R.string.select_an_option_to_continue)
            } else if (selectedOption.value.englishValue ==
                onBoardingData.value.timeWantToSpendOnPhone.englishValue
            ) {
                landingViewModel.setBottomSheetVisible(false)
            } else {
                val duration = DurationParser.parseDuration(selectedOption.value.englishValue)
                val coinCallback = CoinCallbacks(11)
                val success = LandingCallbacks(landingViewModel, 20)
                val scope = settingsViewModel.scope
                // The duration save and the onboarding update run as two independent launches, and
                // neither waits for the other.
                scope.launch(
                    Dispatchers.IO,
                    block = SettingsTasks(settingsViewModel, duration, success, coinCallback, null),
                )
                // copy changes only timeWantToSpendOnPhone and keeps every other onboarding field.
                val model = onBoardingData.value.copy(timeWantToSpendOnPhone = selectedOption.value)
                scope.launch(Dispatchers.IO, block = androidx.lifecycle.u_2(settingsViewModel, model, null, 11) as suspend CoroutineScope.() -> Unit)
            }
            Unit
        }
        else -> super.invoke()
    }
}
