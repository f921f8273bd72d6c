/*
 * Handles the continue action of five onboarding question pages, picked by caseFlag. Each branch
 * copies the current answer from valueState into one field of dataModel, passes the copy to
 * processOnBoardingData, logs an analytics event first, and then sets pageState to the next step.
 * Cases 1 to 3 first check the answer's englishValue, and when it is empty they only show a
 * select_an_option_to_continue dialog, leaving data and page unchanged. Case 0 and the else branch
 * go ahead with whatever answer is held.
 */
package app.onboarding2

import androidx.compose.runtime.MutableState
import app.onboarding.OnboardingStep
import analytics.Analytics
import app.ui.toast.ToastHelper as ComposeHelpers
import app.resources.StringResources
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel

class OnBoardingAnswerLambda(
    val valueState: MutableState<OnBoardingValueWithIdModel>,
    val viewModel: OnBoardingFlowPageViewModel,
    val dataModel: OnBoardingFlowDataModel,
    val pageState: MutableState<OnboardingStep>,
    val caseFlag: Int // 0=AfterLimit, 1=AverageTime, 2=Occupation, 3=TimeOnPhone, else=WantTimeSpend
) : () -> Unit {

    /**
     * Takes the same five values with viewModel and dataModel first, and passes them on to the
     * primary constructor.
     */
    constructor(
        viewModel: OnBoardingFlowPageViewModel,
        dataModel: OnBoardingFlowDataModel,
        valueState: MutableState<OnBoardingValueWithIdModel>,
        pageState: MutableState<OnboardingStep>,
        caseFlag: Int
    ) : this(valueState, viewModel, dataModel, pageState, caseFlag)

    override fun invoke() {
        when (caseFlag) {
            0 -> {
                // afterLimitReachedQuestions
                Analytics.logEvent(
                    "onBoardingFlow",
                    "after_limit_reach_question_page",
                    "continue"
                )
                // The answer is not checked here, so an answer with an empty englishValue is still
                // saved and the page still advances.
                val answer = valueState.value
                // dataModel is the snapshot captured when this lambda was built, so every other
                // field of the copy comes from that snapshot.
                val updated = dataModel.copy(
                    afterLimitReach = answer
                )
                viewModel.processOnBoardingData(updated)

                // Move to premium page 1
                pageState.value = OnboardingStep.PREMIUM_PAGE1
            }
            1 -> {
                // averageScreenTimeQuestions
                val answerString = valueState.value.englishValue
                // An empty englishValue means no option was picked: the dialog is shown and
                // nothing is logged, saved or navigated.
                if (answerString.isEmpty()) {
                    ComposeHelpers.showResourceDialog(StringResources.select_an_option_to_continue)
                } else {
                    // The event label joins "selected_" and the answer's englishValue, e.g. a
                    // value of X gives selected_X.
                    Analytics.logEvent(
                        "onBoardingFlow",
                        "average_screen_time",
                        "selected_" + valueState.value.englishValue
                    )
                    val updated = dataModel.copy(
                        averageScreenTime = valueState.value
                    )
                    // Processing comes before the page change, so the data update is issued before
                    // the next page is set.
                    viewModel.processOnBoardingData(updated)

                    // Move to occupation
                    pageState.value = OnboardingStep.OCCUPATION
                }
            }
            2 -> {
                // occupationQuestions
                val answerString = valueState.value.englishValue
                // Same empty-answer rule as the previous case: dialog only, no save and no page
                // change.
                if (answerString.isEmpty()) {
                    ComposeHelpers.showResourceDialog(StringResources.select_an_option_to_continue)
                } else {
                    Analytics.logEvent(
                        "onBoardingFlow",
                        "occupation_question",
                        "selected_" + valueState.value.englishValue
                    )
                    val updated = dataModel.copy(
                        occupation = valueState.value
                    )
                    viewModel.processOnBoardingData(updated)

                    // Move to limit app usage
                    pageState.value = OnboardingStep.LIMIT_APP_USAGE
                }
            }
            3 -> {
                // timeWantToSpendOnPhoneQuestions
                val answerString = valueState.value.englishValue
                // Same empty-answer rule: an empty englishValue keeps the user on this page with a
                // dialog.
                if (answerString.isEmpty()) {
                    ComposeHelpers.showResourceDialog(StringResources.select_an_option_to_continue)
                } else {
                    Analytics.logEvent(
                        "onBoardingFlow",
                        "time_want_to_spend_on_phone",
                        "selected_" + valueState.value.englishValue
                    )
                    val updated = dataModel.copy(
                        timeWantToSpendOnPhone = valueState.value
                    )
                    viewModel.processOnBoardingData(updated)

                    // Move to main culprit
                    pageState.value = OnboardingStep.MAIN_CULPRIT
                }
            }
            else -> {
                // Reached for every caseFlag outside 0 to 3, e.g. 4 or -1, and saves the answer as
                // wantTimeSpend without checking it.
                Analytics.logEvent(
                    "onBoardingFlow",
                    "want_time_spend_page",
                    "continue"
                )
                val answer = valueState.value
                val updated = dataModel.copy(
                    wantTimeSpend = answer
                )
                viewModel.processOnBoardingData(updated)

                // Move to "AFTER_LIMIT_REACHED" next
                pageState.value = OnboardingStep.AFTER_LIMIT_REACHED
            }
        }
    }
}
