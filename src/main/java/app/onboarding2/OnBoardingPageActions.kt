package app.onboarding2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.onboarding.OnboardingStep
import g1.runComposable
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel

/**
 * The bottom bar of OnBoardingBackgroundContent's pages, in its compiled (composer, changed) form:
 * OnBoardingActionsContent with [variant] (0 the easy-to-stay page, 2 the limit-app-usage page,
 * 4 the welcome page, which the three-argument form builds). [stepState] holds the current
 * OnboardingStep.
 */
class OnBoardingPageActions(
    val viewModel: OnBoardingFlowPageViewModel,
    val dataModel: OnBoardingFlowDataModel,
    val stepState: MutableState<*>,
    val variant: Int
) : Function2<Composer, Int, Unit> {
    constructor(stepState: MutableState<*>, viewModel: OnBoardingFlowPageViewModel, dataModel: OnBoardingFlowDataModel) :
        this(viewModel, dataModel, stepState, 4)

    override fun invoke(composer: Composer, changed: Int) = composer.runComposable {
        @Suppress("UNCHECKED_CAST")
        OnBoardingActionsContent(stepState as MutableState<OnboardingStep>, viewModel, dataModel, variant)
    }
}
