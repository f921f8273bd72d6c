/*
 * Targets LandingPageState rather than FocusSessionState: get casts its receiver and returns
 * timeRemainingForSession, which the JVM signature declares as a kotlin.Pair, and INSTANCE holds
 * the one shared reference.
 */
package app.landing4

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

class TimeRemainingForSessionProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as LandingPageState).timeRemainingForSession

    companion object {
        @JvmField
        val INSTANCE = TimeRemainingForSessionProperty(
            LandingPageState::class.java,
            "timeRemainingForSession",
            "getTimeRemainingForSession()Lkotlin/Pair;",
            0,
        )
    }
}
