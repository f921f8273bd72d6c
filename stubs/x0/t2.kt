// Forwarding class: x0.t2.a stands for androidx.compose.material.Scaffold called with an explicit
// composer; slots come as compiled composable lambdas (o1.c_2), colours as packed values.
// Default-mask bits follow Scaffold's parameters (0 modifier, 1 scaffoldState, 2 topBar,
// 3 bottomBar, 4 snackbarHost, 5 floatingActionButton, 6 fabPosition, 7 fabDocked, 8 drawerContent,
// 11 drawerElevation, 12 drawerBackground, 13 drawerContentColor, 14 drawerScrim,
// 15 background, 16 contentColor).
package x0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import g1.runComposable

@Suppress("UNCHECKED_CAST")
object t2 {
    private fun given(mask: Int, bit: Int, value: Any?) = mask and bit == 0 && value != null

    @JvmStatic
    fun a(
        modifier: Modifier?, scaffoldState: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long,
        drawerScrimColor: Long, backgroundColor: Long, contentColor: Long, content: Any,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        composer.runComposable {
            val background = if (mask and 0x8000 != 0) MaterialTheme.colors.background else Color(backgroundColor.toULong())
            val drawerBackground = if (mask and 0x1000 != 0) MaterialTheme.colors.surface else Color(drawerBackgroundColor.toULong())
            Scaffold(
                modifier = if (given(mask, 1, modifier)) modifier!! else Modifier,
                scaffoldState = if (given(mask, 2, scaffoldState)) scaffoldState as ScaffoldState else rememberScaffoldState(),
                topBar = if (given(mask, 4, topBar)) topBar as @Composable () -> Unit else ({}),
                bottomBar = if (given(mask, 8, bottomBar)) bottomBar as @Composable () -> Unit else ({}),
                snackbarHost = if (given(mask, 0x10, snackbarHost)) snackbarHost as @Composable (SnackbarHostState) -> Unit
                else ({ SnackbarHost(it) }),
                floatingActionButton = if (given(mask, 0x20, floatingActionButton)) floatingActionButton as @Composable () -> Unit
                else ({}),
                floatingActionButtonPosition = if (mask and 0x40 == 0 && floatingActionButtonPosition == 0) FabPosition.Center
                else FabPosition.End,
                isFloatingActionButtonDocked = mask and 0x80 == 0 && isFloatingActionButtonDocked,
                drawerContent = if (given(mask, 0x100, drawerContent)) drawerContent as @Composable ColumnScope.() -> Unit else null,
                drawerElevation = if (mask and 0x800 != 0) DrawerDefaults.Elevation else drawerElevation.dp,
                drawerBackgroundColor = drawerBackground,
                drawerContentColor = if (mask and 0x2000 != 0) contentColorFor(drawerBackground) else Color(drawerContentColor.toULong()),
                drawerScrimColor = if (mask and 0x4000 != 0) DrawerDefaults.scrimColor else Color(drawerScrimColor.toULong()),
                backgroundColor = background,
                contentColor = if (mask and 0x10000 != 0) contentColorFor(background) else Color(contentColor.toULong()),
                content = content as @Composable (PaddingValues) -> Unit,
            )
        }
    }
}
