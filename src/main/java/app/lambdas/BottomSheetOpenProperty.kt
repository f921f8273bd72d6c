/*
 * Exposes the isBottomSheetOpen flag of BottomSheetUiState as a Kotlin property reference,
 * reachable through one shared INSTANCE, so code expecting a property object can read it.
 */
package app.lambdas

import kotlin.jvm.internal.PropertyReference1Impl

import sheet.BottomSheetUiState

class BottomSheetOpenProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        // A receiver that is not a BottomSheetUiState fails here with ClassCastException.
        return (receiver as BottomSheetUiState).isBottomSheetOpen
    }

    companion object {
        @JvmField
        val INSTANCE = BottomSheetOpenProperty(
            BottomSheetUiState::class.java,
            "isBottomSheetOpen",
            "isBottomSheetOpen()Z",
            0
        )
    }
}
