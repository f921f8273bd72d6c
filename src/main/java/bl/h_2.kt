package bl

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The landing sheet's open effect (kind 3, keyed on the view model's sheet flag): shows the sheet
 * when the flag is set and hides it when it is cleared, in the page's scope.
 */
class h_2(
    @JvmField val sheetState: ModalBottomSheetState,
    @JvmField val scope: CoroutineScope,
    @JvmField val isBottomSheetOpen: State<*>,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        val open = isBottomSheetOpen.value as Boolean
        scope.launch { if (open) sheetState.show() else sheetState.hide() }
    }
}
