package app.utils

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.community.post.OnBoardingFlowContent
import com.google.android.play.core.review.ReviewManager
import g1.runComposable
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel

/** The onboarding composable that app.ui.composables.ScreenContentComposer kind 5 calls. */
object OnBoardingHelpers {
    /**
     * The onboarding flow's screen in the compiled (viewModel, dataModel, currentPage, scope,
     * reviewManager, composer, changed) form that ScreenContentComposer kind 5 calls (written from
     * that first-commit caller): the onboarding flow's pages (app.community.post's
     * OnBoardingFlowContent, which takes the same view model, data, visible-page state and scope).
     * [reviewManager] is handed on by the caller but the flow's pages ask for no review, so it is not
     * read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun OnBoardingFlowScreen(
        viewModel: OnBoardingFlowPageViewModel, dataModel: OnBoardingFlowDataModel, currentPage: MutableState<*>,
        scope: CoroutineScope, reviewManager: ReviewManager, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        OnBoardingFlowContent(viewModel, dataModel, currentPage as MutableState<Int>, scope)
    }
}
