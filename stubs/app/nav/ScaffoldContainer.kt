// Forwarding class: app.nav.ScaffoldContainer stands for androidx.compose.material.Scaffold (as
// x0.t2.a) under the callers' names.
package app.nav

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScaffoldContainer {
    /**
     * Takes the composer as Any and casts it, so a value that is not a Composer fails at run time
     * with ClassCastException, where Compose's compiled Scaffold types that parameter Composer.
     */
    @JvmStatic
    fun Scaffold(
        modifier: Modifier?, scaffoldState: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long,
        drawerScrimColor: Long, backgroundColor: Long, contentColor: Long, content: Any,
        composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = x0.t2.a(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        isFloatingActionButtonDocked, drawerContent, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor,
        backgroundColor, contentColor, content, composer as Composer, changed, changed1, mask)

    @JvmStatic
    fun scaffold(
        modifier: Modifier?, scaffoldState: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long,
        drawerScrimColor: Long, backgroundColor: Long, contentColor: Long, content: Any,
        composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        isFloatingActionButtonDocked, drawerContent, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor,
        backgroundColor, contentColor, content, composer, changed, changed1, mask)
}
