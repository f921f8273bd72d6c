/*
 * Property reference object whose get casts its receiver to LandingPageState and returns
 * isBottomSheetOpen boxed as Any.
 */
package app.landing.lambdas

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

object BottomSheetOpenProperty : PropertyReference1Impl(
    LandingPageState::class.java, "isBottomSheetOpen", "isBottomSheetOpen()Z", 0
) {
    override fun get(`receiver`: Any?): Any? = (`receiver` as LandingPageState).isBottomSheetOpen
}
