/*
 * Checks under Robolectric that invoking OnBoardingAnswerLambda with an empty answer shows a
 * toast, keeps the page on the same step and writes nothing to ONBOARD_FLOW_DATA.
 */
package org.syretec.galvebex.onboarding

import androidx.compose.runtime.mutableStateOf
import app.focus.coroutines.ApiHolder
import app.onboarding.OnboardingStep
import app.onboarding2.OnBoardingAnswerLambda
import onboarding.OnBoardingFlowPageState
import onboarding.OnBoardingPageRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel
import org.syretec.galvebex.runQueuedMainWork

/** The onboarding answers: how a page's answer is kept and read back. */
@RunWith(RobolectricTestRunner::class)
class OnboardingAnswersTest {
    @After
    fun runQueuedWork() = runQueuedMainWork()

    /**
     * Clearing the prefs before each test means the final assertion sees only what this test's
     * invocation could have written.
     */
    @Before
    fun freshPrefs() = GalvebexSharedPrefs.clear()

    /**
     * Each test gets its own view model, built on a new page state and repository plus the shared
     * ApiHolder.api.
     */
    private fun viewModel() = OnBoardingFlowPageViewModel(OnBoardingFlowPageState(), OnBoardingPageRepository(), ApiHolder.api)

    @Test
    fun noAnswerKeepsThePageAndSavesNothing() {
        val page = mutableStateOf(OnboardingStep.OCCUPATION)
        // The answer state holds a default OnBoardingValueWithIdModel, so no option is chosen when
        // the lambda runs.
        OnBoardingAnswerLambda(viewModel(), OnBoardingFlowDataModel(), mutableStateOf(OnBoardingValueWithIdModel()), page, 2).invoke()
        assertEquals("Select an option to continue", ShadowToast.getTextOfLatestToast())
        assertEquals(OnboardingStep.OCCUPATION, page.value)
        // The value must still be what the cleared prefs hold, so the empty answer saved nothing.
        assertEquals("", GalvebexSharedPrefs.ONBOARD_FLOW_DATA)
    }
}
