/*
 * Reads getAppListForSearch off an AppDetoxState through the shared INSTANCE reference; the
 * signature string gives its getter as getGetAppListForSearch, returning an Async.
 */
package app.features.appdetox

import app.detox2.AppDetoxState
import kotlin.jvm.internal.PropertyReference1Impl

class AppListForSearchProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Any receiver that is not an AppDetoxState makes this cast fail.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AppDetoxState).getAppListForSearch
    }

    companion object {
        @JvmField
        val INSTANCE: AppListForSearchProperty = AppListForSearchProperty(
            AppDetoxState::class.java,
            "getAppListForSearch",
            "getGetAppListForSearch()Lcom/airbnb/mvrx/Async;",
            0
        )
    }
}
