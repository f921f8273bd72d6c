package app.ui.composables

import analytics.Analytics
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import duration.DurationParser
import feedback.FeedbackTasks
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
 * ActionCallback's kinds 4 (the home feedback's like) and 9 (the settings page's time goal save),
 * split off ActionCallbackAppKinds (r31-a), lines intact; no file constructs them. Kind 4 waits on
 * feedback.FeedbackTasks(feedbackState, null, 1), the task a first like launches: it is given only
 * the feedback state (not the liked option), and no file says what it does with it. Kind 9 waits on
 * settings.SettingsTasks(settingsViewModel, duration, success, coinCallback, null), the time goal's
 * save on the IO dispatcher, and on its callbacks landing.LandingCallbacks(landingViewModel, 20)
 * and coins.CoinCallbacks(11): no file declares them, the backend has no screen-time-limit update,
 * and nothing says what a saved goal does with the landing page or with coins.
 */
class ActionCallbackWaitingKinds(field0: Any?, field1: Any?, field2: Any?, field3: Any?, kind: Int) :
    ActionCallbackAppKinds(field0, field1, field2, field3, kind) {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        4 -> {
            val option = field2 as OnBoardingValueWithIdModel
            val isLiked = field0 as MutableState<Boolean>
            val scope = field3 as CoroutineScope
            val feedbackState = field1 as MutableState<Any?>
            val value = option.englishValue.trim().lowercase()
            Analytics.logEvent("UserFeedback", "UserFeedbackHome", "liked_$value")
            // A like counts once. Later taps still log the event but launch no further feedback
            // task.
            if (!isLiked.value) {
                isLiked.value = true
                scope.launch(block = FeedbackTasks(feedbackState, null, 1))
            }
            Unit
        }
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
