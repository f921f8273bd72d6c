/*
 * Shows the bottom action of an onboarding question page picked by an integer variant, reading the
 * page's chosen answer from valueState. Variants 1 to 3 always show a NextPageButton. Variant 0
 * and every other value show a padded continue button only once the answer has text. Every click
 * builds an OnBoardingAnswerLambda from the view model, data and both states with a branch code,
 * and runs it at once.
 */
package app.onboarding2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.pager.NextPageButton
import app.screen.dimen.scaledDp
import app.ui.showTextButton
import org.syretec.galvebex.R
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel

// variant selects which of the bottom actions is shown
@Composable
fun OnBoardingPageContent(
    viewModel: OnBoardingFlowPageViewModel, dataModel: OnBoardingFlowDataModel,
    valueState: MutableState<OnBoardingValueWithIdModel>,
    stateHolder: MutableState<ScreenNavigationUiState>,
    variant: Int
) {
    // Branch codes match the variant for 0 to 3. Any other variant takes else and passes 4, so
    // variants 4 and 7 behave alike.
    when (variant) {
        // While englishValue is empty nothing is drawn here. Since valueState is a MutableState,
        // setting a non-empty englishValue recomposes this branch and brings up the button.
        0 -> when (valueState.value.englishValue.length) {
            0 -> {}

            else -> {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(
                        start = scaledDp(20), top = scaledDp(20), end = scaledDp(20), bottom = scaledDp(40)
                    )
                ) {
                    showTextButton(
                        stringResource(R.string.continue_tag),
                        onClick = {
                            OnBoardingAnswerLambda(viewModel, dataModel, valueState, stateHolder, 0)()
                        })
                }
            }
        }

        1 -> {
            // Progress is fixed per variant: 0.2 here, 0.4 for variant 2 and 1.0 for variant 3.
            // These three buttons show whether or not an answer is chosen.
            NextPageButton(
                progress = 0.2f,
                onClick = {
                    OnBoardingAnswerLambda(viewModel, dataModel, valueState, stateHolder, 1)()
                })
        }

        2 ->
            NextPageButton(
                progress = 0.4f,
                onClick = {
                    OnBoardingAnswerLambda(viewModel, dataModel, valueState, stateHolder, 2)()
                })

        3 ->
            NextPageButton(
                progress = 1.00f,
                onClick = {
                    OnBoardingAnswerLambda(viewModel, dataModel, valueState, stateHolder, 3)()
                })

        else -> when (valueState.value.englishValue.length) {
            0 -> {}

            else -> {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(
                        start = scaledDp(20), top = scaledDp(20), end = scaledDp(20), bottom = scaledDp(40)
                    )
                ) {
                    showTextButton(
                        stringResource(R.string.continue_tag),
                        onClick = {
                            OnBoardingAnswerLambda(viewModel, dataModel, valueState, stateHolder, 4)()
                        })
                }
            }
        }
    }
}
