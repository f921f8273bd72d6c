/*
 * Property reference object returning LandingPageState.selectedBottomSheetItem, typed
 * InnerNavItemsIdentifiers by its getter signature like selectedOuterItem; a receiver of another
 * type makes the cast throw.
 */
package app.landing.lambdas

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

object SelectedBottomSheetItemProperty : PropertyReference1Impl(
    LandingPageState::class.java, "selectedBottomSheetItem",
    "getSelectedBottomSheetItem()Lorg/syretec/galvebex/features/landingPage/identifiers/InnerNavItemsIdentifiers;",
    0
) {
    override fun get(`receiver`: Any?): Any? =
        (`receiver` as LandingPageState).selectedBottomSheetItem
}
