package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel

/** The onboarding questions, one page at [currentVisiblePage]: the screen-time question. */
@Composable
fun OnBoardingFlowPager(
    currentVisiblePage: MutableState<Int>,
    viewModel: OnBoardingFlowPageViewModel,
    dataModel: OnBoardingFlowDataModel,
    isPhoneScreen: Boolean,
) {
    app.ui.ScreenTimeOptionsScreen(viewModel, dataModel, currentVisiblePage, rememberCoroutineScope())
}
