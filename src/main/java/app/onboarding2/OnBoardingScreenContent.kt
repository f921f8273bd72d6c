/*
 * Builds one of five onboarding screens by calling x0.t2.a with three lambdas, each wrapped
 * through o1.d_2.d with its own integer key. Every case wires the same inputs into the same three
 * lambdas. stepState goes into a PremiumScreenContent lambda. viewModel, dataModel, stepState and
 * permissionState go into an OnBoardingActionsContent lambda. pages and permissionState go into a
 * PageListContent lambda. Because the same MutableState objects reach several lambdas, a value
 * written by one is what the others read on their next composition.
 */
package app.onboarding2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.composables.PaddedContentLambda as PageListContent
import app.ui.composables.PremiumScreenContent
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel

/**
 * caseIndex is matched against 0 to 3; any other value, including a negative one, builds the fifth
 * screen.
 */
class OnBoardingScreenContent(
    val stepState: MutableState<Any?>,
    val viewModel: OnBoardingFlowPageViewModel,
    val dataModel: OnBoardingFlowDataModel,
    val permissionState: MutableState<Any?>,
    val pages: List<*>,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the same values with permissionState second and forwards them to the primary
     * constructor, so only the argument order differs.
     */
    constructor(
        stepState: MutableState<Any?>,
        permissionState: MutableState<Any?>,
        viewModel: OnBoardingFlowPageViewModel,
        dataModel: OnBoardingFlowDataModel,
        pages: List<*>,
        caseIndex: Int
    ) : this(stepState, viewModel, dataModel, permissionState, pages, caseIndex)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The cast result is unused; the line only makes invoke throw when the first argument is
        // not a b_2.
        p1 as androidx.compose.foundation.layout.b_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Returns before the when, so on a skip no case builds anything. Example: changed = 16
        // with a skipping composer skips, while changed = 0 gives 0 and never skips.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (caseIndex) {
            // Case 0 uses PremiumScreenContent index 13, OnBoardingActionsContent index 0 with
            // permissionState first, and PageListContent index 1. All five cases share the same
            // fixed middle arguments and the trailing integers 3456, 12779520 and 98291, so only
            // the lambdas vary.
            0 -> {
                x0.t2.a(
                    null,
                    null,
                    o1.d_2.d(
                        462755249,
                        PremiumScreenContent(stepState, 13),
                        composer
                    ),
                    o1.d_2.d(
                        -1479353806,
                        OnBoardingActionsContent(permissionState, viewModel, dataModel, stepState, 0),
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
                        -1820276182,
                        PageListContent(pages, permissionState, 1),
                        composer
                    ),
                    composer,
                    3456,
                    12779520,
                    98291
                )
            }
            // Cases 1 to 3 pass viewModel first and permissionState last to
            // OnBoardingActionsContent. Here the indices are 14, 1 and 2.
            1 -> {
                x0.t2.a(
                    null,
                    null,
                    o1.d_2.d(
                        414355793,
                        PremiumScreenContent(stepState, 14),
                        composer
                    ),
                    o1.d_2.d(
                        -1449861038,
                        OnBoardingActionsContent(viewModel, dataModel, stepState, permissionState, 1),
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
                        2146466890,
                        PageListContent(pages, permissionState, 2),
                        composer
                    ),
                    composer,
                    3456,
                    12779520,
                    98291
                )
            }
            // Indices 19, 2 and 3. PremiumScreenContent jumps from 14 to 19, while the other two
            // lambdas still take caseIndex and caseIndex + 1.
            2 -> {
                x0.t2.a(
                    null,
                    null,
                    o1.d_2.d(
                        -2014559479,
                        PremiumScreenContent(stepState, 19),
                        composer
                    ),
                    o1.d_2.d(
                        1769395658,
                        OnBoardingActionsContent(viewModel, dataModel, stepState, permissionState, 2),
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
                        391861186,
                        PageListContent(pages, permissionState, 3),
                        composer
                    ),
                    composer,
                    3456,
                    12779520,
                    98291
                )
            }
            // Indices 20, 3 and 4.
            3 -> {
                x0.t2.a(
                    null,
                    null,
                    o1.d_2.d(
                        642202009,
                        PremiumScreenContent(stepState, 20),
                        composer
                    ),
                    o1.d_2.d(
                        -1397261478,
                        OnBoardingActionsContent(viewModel, dataModel, stepState, permissionState, 3),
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
                        1125810514,
                        PageListContent(pages, permissionState, 4),
                        composer
                    ),
                    composer,
                    3456,
                    12779520,
                    98291
                )
            }
            else -> {
                // Fallback with indices 21, 4 and 5. As in case 0, OnBoardingActionsContent gets
                // permissionState first.
                x0.t2.a(
                    null,
                    null,
                    o1.d_2.d(
                        -1324616815,
                        PremiumScreenContent(stepState, 21),
                        composer
                    ),
                    o1.d_2.d(
                        1106133650,
                        OnBoardingActionsContent(permissionState, viewModel, dataModel, stepState, 4),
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
                        407494282,
                        PageListContent(pages, permissionState, 5),
                        composer
                    ),
                    composer,
                    3456,
                    12779520,
                    98291
                )
            }
        }
        return Unit
    }
}
