package l2

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Stands for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl (internal):
 * a PointerInputScope whose handler D runs in it.
 */
abstract class j0_2 : PointerInputScope {
    abstract val D: PointerInputEventHandler
}
