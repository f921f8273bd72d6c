/*
 * A no-argument click action that marks the first premium page as shown in the onboarding model.
 * It passes that model to the view model, then switches the page state to the gift step.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.onboarding.OnboardingStep
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel

class OnBoardingGiftPageAction(
    private val model: OnBoardingFlowPageViewModel,
    private val pageState: MutableState<OnboardingStep>,
    private val modelState: State<OnBoardingFlowDataModel>,
    private val caseIndex: Int,
) : () -> Unit {

    override fun invoke(): Unit {
        // The model is read when the action runs, not when it is built, so changes made since
        // construction are kept.
        val newOnBoardingFlowModel = modelState.value

        // copy keeps every other field of the current model and only sets isShownPremiumPage1.
        val updatedModel = newOnBoardingFlowModel.copy(
            isShownPremiumPage1 = true,
        )
        model.processOnBoardingData(updatedModel)

        pageState.value = OnboardingStep.GIFT_PAGE
    }
}
