/*
 * Builds one of three onboarding page layouts, chosen by caseIndex, by calling x0.t2.a with
 * lambdas wrapped through o1.d_2.d. Every layout puts viewModel, dataModel and stepState into an
 * OnBoardingPageActions lambda and passes enabled to an OnBoardingItemContent lambda. Cases 0 and
 * 1 also put stepState into a PremiumScreenContent lambda. The instance is itself a three-argument
 * function: a caller passes a b_2 value, the current Composer and an integer whose bits can make
 * the whole body skip.
 */
package app.onboarding2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.composables.PremiumScreenContent
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel

class OnBoardingBackgroundContent(
    val stepState: MutableState<Any?>,
    val viewModel: OnBoardingFlowPageViewModel,
    val dataModel: OnBoardingFlowDataModel,
    val enabled: Boolean,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The cast result is unused; the line only makes invoke throw when the first argument is
        // not a b_2.
        p1 as androidx.compose.foundation.layout.b_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Trace: changed = 16 gives 16 and 0x11 = 16, so a skipping composer skips the group and
        // nothing below runs. changed = 17 gives 17, which never matches, so the layout is always
        // built.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (caseIndex) {
            0 -> {
                // Case 0 uses PremiumScreenContent index 15, OnBoardingPageActions index 0 and
                // OnBoardingItemContent index 0. That item branch remembers a FlagStateUpdate
                // built with 19.
                x0.t2.a(
                    null,
                    null,
                    o1.d_2.d(
                        -440014815,
                        PremiumScreenContent(stepState, 15),
                        composer
                    ),
                    o1.d_2.d(
                        -1504982046,
                        OnBoardingPageActions(viewModel, dataModel, stepState, 0),
                        composer
                    ),
                    null,
                    null,
                    0,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    z1.t_2.i,
                    0L,
                    o1.d_2.d(
                        -525745702,
                        OnBoardingItemContent(enabled, 0),
                        composer
                    ),
                    composer,
                    3456,
                    12779520,
                    98291
                )
            }
            1 -> {
                // Same shape with indices 17, 2 and 2. Item index 2 remembers a FlagStateUpdate
                // built with 20.
                x0.t2.a(
                    null,
                    null,
                    o1.d_2.d(
                        -497599023,
                        PremiumScreenContent(stepState, 17),
                        composer
                    ),
                    o1.d_2.d(
                        1933151442,
                        OnBoardingPageActions(viewModel, dataModel, stepState, 2),
                        composer
                    ),
                    null,
                    null,
                    0,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    z1.t_2.i,
                    0L,
                    o1.d_2.d(
                        1234512074,
                        OnBoardingItemContent(enabled, 2),
                        composer
                    ),
                    composer,
                    3456,
                    12779520,
                    98291
                )
            }
            else -> {
                // Any caseIndex other than 0 or 1 lands here. The third argument is null instead
                // of a PremiumScreenContent lambda, and OnBoardingPageActions gets a
                // three-argument constructor. Item index 5 reaches OnBoardingItemContent's else
                // branch, which uses FlagStateUpdate 21. Two trailing integers read 3072 and 98295
                // instead of 3456 and 98291.
                x0.t2.a(
                    null,
                    null,
                    null,
                    o1.d_2.d(
                        -1290384930,
                        OnBoardingPageActions(stepState, viewModel, dataModel),
                        composer
                    ),
                    null,
                    null,
                    0,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    z1.t_2.i,
                    0L,
                    o1.d_2.d(
                        1911785702,
                        OnBoardingItemContent(enabled, 5),
                        composer
                    ),
                    composer,
                    3072,
                    12779520,
                    98295
                )
            }
        }
        return Unit
    }
}
