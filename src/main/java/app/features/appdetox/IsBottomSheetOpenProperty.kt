/*
 * Reads the Boolean isBottomSheetOpen off an AppDetoxState through the shared INSTANCE reference,
 * whose signature names the getter isBottomSheetOpen returning Z, the JVM boolean.
 */
package app.features.appdetox

import app.detox2.AppDetoxState
import kotlin.jvm.internal.PropertyReference1Impl

class IsBottomSheetOpenProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as AppDetoxState).isBottomSheetOpen
    }

    companion object {
        @JvmField
        val INSTANCE: IsBottomSheetOpenProperty =
            IsBottomSheetOpenProperty(AppDetoxState::class.java, "isBottomSheetOpen", "isBottomSheetOpen()Z", 0)
    }
}
