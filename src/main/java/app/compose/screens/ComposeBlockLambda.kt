package app.compose.screens

import androidx.compose.foundation.clickable
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.nav.LabelItem
import g1.runComposable
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * A composable slot by kind, over one captured value. Kind 4 (the landing scaffold's snackbar
 * host): the snackbars of the captured SnackbarHostState; the scaffold's own state, passed as the
 * slot's argument, is not used. Kind 2: one app's row (the captured AppUsageInfo).
 */
class ComposeBlockLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(scaffoldState: Any?, composer: Composer, changed: Int): Any? {
        // Kind 3 (app.landing.lambdas.LabelContentLambda's action label, a composed-modifier
        // factory): the given modifier made clickable, a tap performing the captured snackbar's action.
        if (kind == 3) return (scaffoldState as Modifier).clickable { (captured as LabelItem).performAction() }
        // Kind 2 (app.chart.StateUpdateLambda kind 9, one row per app): the captured app's row.
        if (kind == 2) return composer.runComposable(changed) { app.rows.AppInfoItem(captured as AppUsageInfo) }
        return composer.runComposable(changed) { SnackbarHost(captured as SnackbarHostState) }
    }
}
