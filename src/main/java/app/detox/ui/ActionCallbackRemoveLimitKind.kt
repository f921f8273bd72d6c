package app.detox.ui

import analytics.Analytics
import app.detox2.BlockAppDetoxCoroutine
import app.focus.lists.ActionCallback
import app.landing3.LandingPageUtils
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * ActionCallback's kind 1 (the remove-limit sheet's delete for today; AppDetoxLambda 1 builds it),
 * moved out, lines intact, of app.focus.lists.ActionCallbackAppKinds. The view model's scope is
 * AppDetoxViewModel.dispatcherHolder, and the sheet is hidden through LandingPageUtils.onSessionEvent
 * (the same four arguments).
 */
class ActionCallbackRemoveLimitKind(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    kind: Int,
) : ActionCallback(first, second, third, fourth, fifth, kind) {
    override fun invoke() {
        if (kind != 1) return super.invoke()
        when (kind) {
            1 -> {
                val viewModel = first as AppDetoxViewModel
                val item = second as AppDetoxItemModel?
                val landingViewModel = third as LandingPageViewModel
                val scope = fourth as di.b0_2
                val sheetState = fifth as x0.d3_2
                Analytics.logEvent("appDetox", "RemoveLimitComp", "delete_for_today")
                // A null item skips the blocking coroutine. The sheet is still hidden below.
                if (item != null) {
                    di.f0_2.u(viewModel.dispatcherHolder, ki.e_2.c, null, BlockAppDetoxCoroutine(item, null, 1), 2)
                }
                landingViewModel.setSheetVisible(false)
                LandingPageUtils.onSessionEvent(scope, sheetState, landingViewModel, true)
            }
        }
    }
}
