/*
 * Reads apiResultResponse off a FocusSessionState by reflection, through one shared INSTANCE built
 * with the owner class, the property name and the JVM getter signature.
 */
package app.lambdas

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [FocusSessionState.apiResultResponse]. */
class ApiResultResponseProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The unchecked cast throws for a null receiver or any other receiver type.
     */
    override fun get(`this`: Any?): Any? {
        return (`this` as FocusSessionState).apiResultResponse
    }

    companion object {
        @JvmField
        val INSTANCE = ApiResultResponseProperty(
            FocusSessionState::class.java,
            "apiResultResponse",
            "getApiResultResponse()Lcom/airbnb/mvrx/Async;",
            0
        )
    }
}
