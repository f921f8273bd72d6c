/*
 * Property reference object returning LandingPageState.selectedOuterItem, an
 * InnerNavItemsIdentifiers value like the one SelectedBottomSheetItemProperty reads.
 */
package app.landing.lambdas

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

object SelectedOuterItemProperty : PropertyReference1Impl(
    LandingPageState::class.java, "selectedOuterItem",
    "getSelectedOuterItem()Lorg/syretec/galvebex/features/landingPage/identifiers/InnerNavItemsIdentifiers;", 0
) {
    override fun get(`receiver`: Any?): Any? =
        (`receiver` as LandingPageState).selectedOuterItem
}
