/*
 * Property reference object whose get casts its receiver to LandingPageState and returns
 * isPremiumActive boxed as Any.
 */
package app.landing.lambdas

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

object PremiumActiveProperty : PropertyReference1Impl(
    LandingPageState::class.java, "isPremiumActive", "isPremiumActive()Z", 0
) {
    override fun get(`receiver`: Any?): Any? = (`receiver` as LandingPageState).isPremiumActive
}
