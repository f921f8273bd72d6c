/*
 * caseIndex only fixes which result type is accepted: an ActivityResult for 0 and 1, and a Boolean
 * for any other index. Every branch then makes the same two calls in the same order.
 */
package app.onboarding2

import analytics.Analytics
import androidx.activity.result.ActivityResult
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel

/** Handles the result of a settings screen or permission request: notifies [viewModel], then hands [onDismiss] on. */
class OnBoardingResultHandler(
    val viewModel: OnBoardingFlowPageViewModel,
    val onDismiss: Function0<Unit>,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The cast runs first, so a value of the wrong type throws before the view model
                // hears of the result.
                p1 as ActivityResult
                this.viewModel.onPermissionResult()
                Analytics.runCallback(onDismiss)
            }
            1 -> {
                p1 as ActivityResult
                viewModel.onPermissionResult()
                Analytics.runCallback(onDismiss)
            }
            else -> {
                p1 as Boolean
                viewModel.onPermissionResult()
                Analytics.runCallback(onDismiss)
            }

        }
        return Unit
    }
}
