package app.compose.screens

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import g1.runComposable

/**
 * A composable slot by kind, over one captured value. Kind 4 (the landing scaffold's snackbar
 * host): the snackbars of the captured SnackbarHostState; the scaffold's own state, passed as the
 * slot's argument, is not used. Only kind 4 is constructed by the compiled files that come in.
 */
class ComposeBlockLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scaffoldState: Any?, composer: Composer, changed: Int) {
        composer.runComposable(changed) { SnackbarHost(captured as SnackbarHostState) }
    }
}
