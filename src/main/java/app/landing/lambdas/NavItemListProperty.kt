/*
 * Property reference object returning LandingPageState.navItemList, an Async value per its getter
 * signature.
 */
package app.landing.lambdas

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

object NavItemListProperty : PropertyReference1Impl(
    LandingPageState::class.java, "navItemList", "getNavItemList()Lcom/airbnb/mvrx/Async;", 0
) {
    override fun get(`receiver`: Any?): Any? = (`receiver` as LandingPageState).navItemList
}
