/*
 * Picks and lays out the bottom action of an onboarding page from an integer variant. The
 * composable takes an OnboardingStep state. Its function-valued overloads take a Composer and an
 * ignored Int and draw OnBoardingPageContent instead. Each branch shows either a NextPageButton or
 * a padded full-width text button, and each click builds a lambda with a fixed code and runs it at
 * once.
 */
package app.onboarding2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.pager.NextPageButton
import app.onboarding.OnboardingStep
import app.screen.dimen.scaledDp
import app.ui.showTextButton
import app.settings.ScreenNavigationAction
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel

// variant selects which of the bottom actions is shown
@Composable
fun OnBoardingActionsContent(
    valueState: MutableState<OnboardingStep>,
    viewModel: OnBoardingFlowPageViewModel,
    dataModel: OnBoardingFlowDataModel,
    variant: Int
) {
    // Variants 0 to 3 pass their own number to OnBoardingNavLambda. Any other value falls to else
    // and passes 4, so variants 4 and 9 act the same. That else button also sets isNextPageIcon
    // with zero progress and fills its icon slot by invoking ScreenNavigationAction on the same
    // step state.
    when (variant) {
        0 -> NextPageButton(
            progress = 0.8f,
            onClick = {
                OnBoardingNavLambda(viewModel, dataModel, valueState, 0)()
            })

        // Variants 1 and 3 share this box with 20 scaled dp on three sides. Only the bottom inset
        // (40 here, 31 for variant 3) and the label differ.
        1 -> Box(
            modifier = Modifier.fillMaxWidth().padding(
                start = scaledDp(20), top = scaledDp(20), end = scaledDp(20), bottom = scaledDp(40)
            )
        ) {
            showTextButton(
                stringResource(R.string.continue_tag),
                onClick = {
                    OnBoardingNavLambda(viewModel, dataModel, valueState, 1)()
                })
        }

        // Progress is fixed per branch rather than derived from the step: 0.8 for variant 0 and
        // 0.6 here.
        2 -> NextPageButton(
            progress = 0.6f,
            onClick = {
                OnBoardingNavLambda(viewModel, dataModel, valueState, 2)()
            })

        3 -> Box(
            modifier = Modifier.fillMaxWidth().padding(
                start = scaledDp(20), top = scaledDp(20), end = scaledDp(20), bottom = scaledDp(31)
            )
        ) {
            showTextButton(
                stringResource(R.string.limit_usage),
                onClick = {
                    OnBoardingNavLambda(viewModel, dataModel, valueState, 3)()
                })
        }

        else ->
            NextPageButton(
                isNextPageIcon = true, progress = 0.00f,
                icon = {
                    ScreenNavigationAction(valueState, 23).invoke()
                },
                onClick = {
                    OnBoardingNavLambda(viewModel, dataModel, valueState, 4)()
                }
            )
    }
}

/**
 * The question pages' bottom bar in its compiled (composer, changed) form, as
 * OnBoardingScreenContent builds it: OnBoardingPageContent with [variant] (0 after the limit is
 * reached, 1 average screen time, 2 occupation, 3 time on the phone, 4 time on the chosen apps).
 * [answerState] holds the page's chosen answer, [stepState] the current OnboardingStep.
 */
@Suppress("UNCHECKED_CAST")
fun OnBoardingActionsContent(
    answerState: MutableState<*>,
    viewModel: OnBoardingFlowPageViewModel,
    dataModel: OnBoardingFlowDataModel,
    stepState: MutableState<*>,
    variant: Int
): (Composer, Int) -> Unit = { composer, _ ->
    composer.runComposable {
        // Generic types are erased, so these casts only check that each argument is a
        // MutableState. Callers must pass an answer state holding OnBoardingValueWithIdModel and a
        // step state holding ScreenNavigationUiState, or reading their values fails at the point
        // of use.
        OnBoardingPageContent(
            viewModel, dataModel, answerState as MutableState<OnBoardingValueWithIdModel>,
            stepState as MutableState<ScreenNavigationUiState>, variant
        )
    }
}

/** The same bottom bar with the view model and data first (the middle question pages' order). */
fun OnBoardingActionsContent(
    viewModel: OnBoardingFlowPageViewModel,
    dataModel: OnBoardingFlowDataModel,
    stepState: MutableState<*>,
    answerState: MutableState<*>,
    variant: Int
): (Composer, Int) -> Unit = OnBoardingActionsContent(answerState, viewModel, dataModel, stepState, variant)
