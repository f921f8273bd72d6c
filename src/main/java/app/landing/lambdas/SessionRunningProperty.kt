/*
 * Property reference object whose get casts its receiver to LandingPageState and returns
 * isSessionRunning boxed as Any.
 */
package app.landing.lambdas

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

object SessionRunningProperty : PropertyReference1Impl(
    LandingPageState::class.java, "isSessionRunning", "isSessionRunning()Z", 0
) {
    override fun get(`receiver`: Any?): Any? = (`receiver` as LandingPageState).isSessionRunning
}
