/*
 * Unlike most neighbouring references, this one targets LandingPageState: get casts its receiver
 * to that class and returns isSessionRunning boxed, with INSTANCE giving the Boolean getter
 * signature.
 */
package app.landing4

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

class IsSessionRunningProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as LandingPageState).isSessionRunning

    companion object {
        @JvmField
        val INSTANCE = IsSessionRunningProperty(
            LandingPageState::class.java,
            "isSessionRunning",
            "isSessionRunning()Z",
            0,
        )
    }
}
