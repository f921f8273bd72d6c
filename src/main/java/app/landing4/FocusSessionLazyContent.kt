/*
 * Fills a list scope with five entries when invoked: two fixed items from FocusSessionListItems
 * and three lambdas built from the stored states and view models. Each entry goes to
 * ComposeUtils.startMessageFlow in turn, and o1.c_2 wraps the header, session body and footer,
 * each under its own constant key.
 */
package app.landing4

import android.app.Activity
import app.compose.util.ComposeUtils
import app.compose.util.startMessageFlow
import app.features.ComposeLambda
import app.leftswipe.LeftSwipeActivity
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * Holds a start time, an activity, a session title, two view models and many state holders; invoke
 * only reads them and passes subsets to the header, session body and footer.
 */
class FocusSessionLazyContent(
    @JvmField val startTime: Long,
    @JvmField val activity: Activity,
    @JvmField val pageState: g1.a1_2,
    @JvmField val selectedState: g1.a1_2,
    @JvmField val dialogState: g1.a1_2,
    @JvmField val menuState: g1.a1_2,
    @JvmField val confirmState: g1.a1_2,
    @JvmField val nextState: g1.a1_2,
    @JvmField val finishState: g1.a1_2,
    @JvmField val noteState: g1.a1_2,
    @JvmField val durationState: g1.t2,
    @JvmField val pausedState: g1.t2,
    @JvmField val remainingState: g1.t2,
    @JvmField val progressState: g1.t2,
    @JvmField val breakState: g1.t2,
    @JvmField val sessionCount: g1.t2,
    @JvmField val runningState: g1.t2,
    @JvmField val goalState: g1.t2,
    @JvmField val tagState: g1.t2,
    @JvmField val sessionTitle: String,
    @JvmField val focusViewModel: FocusSessionViewModel,
    @JvmField val landingViewModel: LandingPageViewModel
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        // A scope of any other type throws ClassCastException before any entry is added.
        val listScope = scope as g0.g_2
        ComposeUtils.startMessageFlow(listScope, FocusSessionListItems.leadingItem)

        // The same landing view model feeds both the header and the footer.
        val viewModel = landingViewModel
        val header = LeftSwipeActivity(pageState, activity, viewModel, durationState)
        ComposeUtils.startMessageFlow(listScope, o1.c_2(header, true, 633620397))

        ComposeUtils.startMessageFlow(listScope, FocusSessionListItems.middleItem)

        val sessionContent = FocusSessionContent(
            sessionTitle, selectedState, pausedState, remainingState, progressState, breakState,
            sessionCount, startTime, runningState, dialogState, menuState, confirmState, nextState
        )
        ComposeUtils.startMessageFlow(listScope, o1.c_2(sessionContent, true, -1429302037))

        val footer = ComposeLambda(
            finishState, viewModel, sessionCount, runningState, goalState, tagState, pausedState,
            noteState, focusViewModel
        )
        ComposeUtils.startMessageFlow(listScope, o1.c_2(footer, true, 1834204042))

        return Unit
    }
}
