/*
 * Property reference whose get reads apiResultResponse from a FocusSessionState receiver; the
 * shared apiResultResponseProperty instance carries the owner class, property name and JVM getter
 * signature.
 */
package app.lambdas

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

class ApiResultResponseReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {
    /**
     * A receiver that is not a FocusSessionState fails with ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as FocusSessionState).apiResultResponse

    companion object {
        @JvmField
        val apiResultResponseProperty: ApiResultResponseReference =
            ApiResultResponseReference(FocusSessionState::class.java, "apiResultResponse", "getApiResultResponse()Lcom/airbnb/mvrx/Async;", 0)
    }
}
