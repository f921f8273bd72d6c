// Forwarding class: androidx.compose.material.a stands for material's modal bottom sheet
// (rememberModalBottomSheetState as c, ModalBottomSheetLayout as a) called with an explicit
// composer. The callers give skipHalfExpanded as a constant that the compiled call no longer
// carries (their changed bits mark it static): true. The sheet content receives the column scope
// as e0.s_2.
package androidx.compose.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import g1.runComposable

@Suppress("UNCHECKED_CAST")
object a {
    /** rememberModalBottomSheetState(initialValue, skipHalfExpanded = true) */
    @JvmStatic
    fun c(initialValue: ModalBottomSheetValue, composer: Composer, changed: Int, mask: Int): ModalBottomSheetState =
        composer.runComposable { rememberModalBottomSheetState(initialValue, skipHalfExpanded = true) }

    /** ModalBottomSheetLayout; default-mask bits: 1 modifier, 2 sheetState, 4 shape, 5 elevation, 6 background, 7 content colour, 8 scrim */
    @JvmStatic
    fun a(
        sheetContent: Any, modifier: Modifier?, sheetState: ModalBottomSheetState?, sheetShape: Shape?, sheetElevation: Float,
        sheetBackgroundColor: Long, sheetContentColor: Long, scrimColor: Long, content: Any, composer: Composer, changed: Int, mask: Int,
    ) {
        composer.runComposable {
            val background = if (mask and 0x40 != 0) MaterialTheme.colors.surface else Color(sheetBackgroundColor.toULong())
            ModalBottomSheetLayout(
                sheetContent = { (sheetContent as Function3<ColumnScope, Composer, Int, Any?>).invoke(e0.s_2.a, currentComposer, 0) },
                modifier = if (mask and 2 != 0 || modifier == null) Modifier else modifier,
                sheetState = if (mask and 4 != 0 || sheetState == null) rememberModalBottomSheetState(ModalBottomSheetValue.Hidden) else sheetState,
                sheetShape = if (mask and 0x10 != 0 || sheetShape == null) MaterialTheme.shapes.large else sheetShape,
                sheetElevation = if (mask and 0x20 != 0) ModalBottomSheetDefaults.Elevation else sheetElevation.dp,
                sheetBackgroundColor = background,
                sheetContentColor = if (mask and 0x80 != 0) contentColorFor(background) else Color(sheetContentColor.toULong()),
                scrimColor = if (mask and 0x100 != 0) ModalBottomSheetDefaults.scrimColor else Color(scrimColor.toULong()),
                content = content as @Composable () -> Unit,
            )
        }
    }
}
