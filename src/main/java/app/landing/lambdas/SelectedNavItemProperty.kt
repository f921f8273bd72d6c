/*
 * Property reference object reading selectedNavItem from a LandingPageState;
 * BottomNavSelectionProperty reads the same field with the same getter signature.
 */
package app.landing.lambdas

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

object SelectedNavItemProperty : PropertyReference1Impl(
    LandingPageState::class.java, "selectedNavItem",
    "getSelectedNavItem()Lorg/syretec/galvebex/features/landingPage/identifiers/BottomNavItemsIdentifiers;", 0
) {
    override fun get(`receiver`: Any?): Any? = (`receiver` as LandingPageState).selectedNavItem
}
