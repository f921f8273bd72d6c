/*
 * Exposes SheetUiState.isBottomSheetOpen as a property-reference object. Its get casts the
 * receiver to SheetUiState and returns the flag boxed, so any other receiver type throws
 * ClassCastException.
 */
package app.ui.composables

import kotlin.jvm.internal.PropertyReference1Impl
import state.SheetUiState

/**
 * Property reference to [SheetUiState.isBottomSheetOpen].
 */
class BottomSheetOpenProperty2(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SheetUiState).isBottomSheetOpen
    }

    companion object {
        @JvmField
        val INSTANCE = BottomSheetOpenProperty2(
            SheetUiState::class.java,
            "isBottomSheetOpen",
            "isBottomSheetOpen()Z",
            0
        )
    }
}
