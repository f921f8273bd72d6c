/*
 * Provides a property reference to LandingPageState.isSessionRunning; get casts its receiver, so
 * other receiver types throw ClassCastException.
 */
package app.chart

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

object SessionRunningProperty : PropertyReference1Impl(
    LandingPageState::class.java,
    "isSessionRunning",
    "isSessionRunning()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as LandingPageState).isSessionRunning
    }
}
