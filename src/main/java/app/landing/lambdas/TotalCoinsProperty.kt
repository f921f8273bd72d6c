/*
 * Property reference object returning LandingPageState.totalCoins, an Int boxed as Any by get.
 */
package app.landing.lambdas

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

object TotalCoinsProperty : PropertyReference1Impl(
    LandingPageState::class.java, "totalCoins", "getTotalCoins()I", 0
) {
    override fun get(`receiver`: Any?): Any? = (`receiver` as LandingPageState).totalCoins
}
