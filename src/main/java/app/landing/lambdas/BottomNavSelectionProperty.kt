/*
 * Property reference object reading selectedNavItem from a LandingPageState;
 * SelectedNavItemProperty reads the same field, so both return equal values.
 */
package app.landing.lambdas

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

object BottomNavSelectionProperty : PropertyReference1Impl(
    LandingPageState::class.java, "selectedNavItem",
    "getSelectedNavItem()Lorg/syretec/galvebex/features/landingPage/identifiers/BottomNavItemsIdentifiers;", 0
) {
    override fun get(`receiver`: Any?): Any? =
        (`receiver` as LandingPageState).selectedNavItem
}
