/*
 * Fills a lazy list with three entries in a fixed order: a shared header, the strict-mode settings
 * block and the page content. The last two are built from this object's state holders. Each is
 * wrapped with o1.c_2 together with true and a fixed integer, then passed with the list scope to
 * a4.k_2.n, so the call order here is the order the entries reach the scope.
 */
package app.actions

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.composables.PageContentLambda
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

class LandingListContent(
    val restrictState: MutableState<Any?>,
    val permissionLauncher: d.h_2,
    val context: Context,
    val uninstallState: MutableState<Any?>,
    val blockInstallState: MutableState<Any?>,
    val blockEditState: MutableState<Any?>,
    val smartTimerState: MutableState<Any?>,
    val blockNewInstallState: MutableState<Any?>,
    val viewModel: LandingPageViewModel,
    val adultWebsitesState: MutableState<Any?>,
    val adultFilterLauncher: d.h_2,
    val browserState: MutableState<Any?>,
    val browserInfo: di.b0_2,
    val strictModeState: State<Any?>,
    val timerState: MutableState<Any?>,
    val smartTimerDetails: MutableState<Any?>,
    val lockState: MutableState<Any?>,
    val lockDetails: MutableState<Any?>,
): Function1<LazyListScope, Unit>{
    override fun invoke(listScope: LazyListScope) {

        a4.k_2.n(listScope, LandingListSingletons.headerItem)

        // StrictModeSettingsItems takes its arguments by position, and its parameter names differ
        // from the field names here, so any reordering must follow its constructor order, not the
        // names.
        a4.k_2.n(
            listScope,
            o1.c_2(StrictModeSettingsItems(restrictState, permissionLauncher, context, uninstallState, blockInstallState, blockEditState, smartTimerState, blockNewInstallState, viewModel, adultWebsitesState, adultFilterLauncher, browserState, browserInfo, strictModeState), true, -1778046238)
        )

        a4.k_2.n(
            listScope,
            o1.c_2(PageContentLambda(timerState, viewModel, smartTimerDetails, uninstallState, lockState, lockDetails), true, -339993373)
        )
    }
}
