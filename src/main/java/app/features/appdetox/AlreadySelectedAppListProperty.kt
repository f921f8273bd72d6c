/*
 * Reads alreadySelectedAppList off an AppDetoxState through one shared property-reference object,
 * whose getter signature records an Async return type.
 */
package app.features.appdetox

import app.detox2.AppDetoxState
import kotlin.jvm.internal.PropertyReference1Impl

class AlreadySelectedAppListProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The receiver is cast first, so a null receiver or one of any other type fails here.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AppDetoxState).alreadySelectedAppList
    }

    companion object {
        @JvmField
        val INSTANCE: AlreadySelectedAppListProperty = AlreadySelectedAppListProperty(
            AppDetoxState::class.java,
            "alreadySelectedAppList",
            "getAlreadySelectedAppList()Lcom/airbnb/mvrx/Async;",
            0
        )
    }
}
