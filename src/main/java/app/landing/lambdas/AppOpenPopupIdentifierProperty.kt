/*
 * Exposes LandingPageState.appOpenPopupIdentifier as a property reference object; get casts the
 * receiver and returns that PopupIdentifiers value untyped.
 */
package app.landing.lambdas

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

object AppOpenPopupIdentifierProperty : PropertyReference1Impl(
    LandingPageState::class.java, "appOpenPopupIdentifier",
    "getAppOpenPopupIdentifier()Lorg/syretec/galvebex/utils/galvebexPopupVisibility/PopupIdentifiers;", 0
) {
    override fun get(`receiver`: Any?): Any? = (`receiver` as LandingPageState).appOpenPopupIdentifier
}
