/*
 * Reads the Boolean isLoading off an AppDetoxState through the shared INSTANCE reference; get
 * casts its receiver, so any other object fails.
 */
package app.features.appdetox

import app.detox2.AppDetoxState
import kotlin.jvm.internal.PropertyReference1Impl

class IsLoadingProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as AppDetoxState).isLoading
    }

    companion object {
        @JvmField
        val INSTANCE: IsLoadingProperty = IsLoadingProperty(AppDetoxState::class.java, "isLoading", "isLoading()Z", 0)
    }
}
