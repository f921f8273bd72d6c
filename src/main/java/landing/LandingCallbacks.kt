package landing

import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * Callbacks over the landing page's view model [target], by [kind]: 20 closes the bottom sheet
 * (the screen-time goal sheet, once its new goal is saved: ActionCallbackGoalKinds kind 9).
 */
class LandingCallbacks(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        20 -> (target as LandingPageViewModel).setBottomSheetVisible(false)
        else -> throw IllegalStateException("LandingCallbacks kind $kind")
    }
}
