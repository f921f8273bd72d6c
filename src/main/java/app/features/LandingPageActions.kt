/*
 * Runs a click action chosen by code. Code 0 stops the session, passes scope, sheet state and view
 * model to LandingPageUtils.onSessionEvent with true, then calls startFlaggedFlow(false); other
 * codes do nothing.
 */
package app.features

import app.landing3.LandingPageUtils
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import app.focus.session.SessionPageUtils

open class LandingPageActions(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                SessionPageUtils.stopSession()
                // For code 0 the slots must hold, in order, a di.b0_2, an x0.d3_2 and a
                // LandingPageViewModel.
                val scope = first as di.b0_2
                val sheetState = second as x0.d3_2
                val viewModel = third as LandingPageViewModel
                LandingPageUtils.onSessionEvent(scope, sheetState, viewModel, true)
                viewModel.startFlaggedFlow(false)
            }
        }
    }
}
