/*
 * Handles the continue action of five onboarding pages that have no answer to check, picked by
 * caseFlag. Each branch logs an analytics event, copies dataModel with one boolean flag set to
 * true, passes the copy to processOnBoardingData and then sets pageState to the next step. Case 3
 * also reads the onboarding data stored as JSON in GalvebexSharedPrefs and records whether any app
 * was selected for limiting.
 */
package app.onboarding2

import androidx.compose.runtime.MutableState
import app.onboarding.OnboardingStep
import analytics.Analytics
import app.links.AppUtils as JsonHelper
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel

class OnBoardingNavLambda(
    val viewModel: OnBoardingFlowPageViewModel,
    val dataModel: OnBoardingFlowDataModel,
    val pageState: MutableState<OnboardingStep>,
    val caseFlag: Int // 0=easyToStay, 1=Gift, 2=LimitAppUsage, 3=limitUsage, else=WelcomePage
) : () -> Unit {

    /**
     * Every branch logs before it processes and navigates, so the event is sent even if processing
     * throws.
     */
    override fun invoke() {
        when (caseFlag) {
            // easyToStay
            0 -> {
                Analytics.logEvent(
                    "onBoardingFlow",
                    "easy_to_stay_page",
                    "continue"
                )
                // Only isEasyToStayAccountable changes; all other fields keep the values of the
                // dataModel captured at construction.
                val updated = dataModel.copy(
                    isEasyToStayAccountable = true
                )
                viewModel.processOnBoardingData(updated)

                // Move to timeWantToSpendOnPhone
                pageState.value = OnboardingStep.TIME_WANT_TO_SPEND_ON_PHONE
            }
            // Gift
            1 -> {
                Analytics.logEvent(
                    "onBoardingFlow",
                    "gift_page",
                    "continue"
                )
                // Marks the gift page as passed before moving to the second sign-in step.
                val updated = dataModel.copy(isGiftPage = true)
                viewModel.processOnBoardingData(updated)

                // Move to signIn2
                pageState.value = OnboardingStep.SIGN_IN_2
            }
            // LimitAppUsage
            2 -> {
                Analytics.logEvent(
                    "onBoardingFlow",
                    "limit_app_usage_page",
                    "continue"
                )
                // Sets isLimitAppUsageNext, then sends the user on to the easy-to-stay page.
                val updated = dataModel.copy(
                    isLimitAppUsageNext = true
                )
                viewModel.processOnBoardingData(updated)

                // Move to easyToStay
                pageState.value = OnboardingStep.EASY_TO_STAY
            }
            // limitUsage
            3 -> {
                Analytics.logEvent(
                    "onBoardingFlow",
                    "limit_usage_page",
                    "continue"
                )
                val updated = dataModel.copy(
                    isAppSelectLimitUsagePage = true
                )
                viewModel.processOnBoardingData(updated)

                // Update GalvebexSharedPrefs from the stored onboarding data
                val prefs = GalvebexSharedPrefs
                // The flag comes from the stored JSON, not from dataModel. A null parse result or
                // a null or empty selectedAppForLimit stores false, and a list with one or more
                // apps stores true.
                val storedModel = JsonHelper.fromJson(
                    OnBoardingFlowDataModel::class.java,
                    prefs.ONBOARD_FLOW_DATA
                ) as OnBoardingFlowDataModel?
                prefs.IS_ANY_APP_SELECTED_IN_OB = !storedModel?.selectedAppForLimit.isNullOrEmpty()

                // Move to wantTimeSpendOnSelectedApp
                pageState.value = OnboardingStep.WANT_TIME_SPEND_ON_SELECTED_APP
            }
            // WelcomePage
            else -> {
                // Reached for every caseFlag outside 0 to 3; it records terms approval and starts
                // the question sequence at average screen time.
                Analytics.logEvent(
                    "onBoardingFlow",
                    "WelcomePage",
                    "continue"
                )
                val updated = dataModel.copy(isTermsApprove = true)
                viewModel.processOnBoardingData(updated)

                // Move to averageScreenTime
                pageState.value = OnboardingStep.AVERAGE_SCREEN_TIME
            }
        }
    }
}
