/*
 * Property reference object whose get casts its receiver to LandingPageState and returns
 * isShowAppOpenPopup boxed as Any.
 */
package app.landing.lambdas

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

object ShowAppOpenPopupProperty : PropertyReference1Impl(
    LandingPageState::class.java, "isShowAppOpenPopup", "isShowAppOpenPopup()Z", 0
) {
    override fun get(`receiver`: Any?): Any? = (`receiver` as LandingPageState).isShowAppOpenPopup
}
