/*
 * A property reference to LandingPageState.showFullScreenInvitePage; get casts its receiver, so
 * any other type throws ClassCastException.
 */
package app.referral

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

object ShowFullScreenInvitePageProperty : PropertyReference1Impl(
    LandingPageState::class.java,
    "showFullScreenInvitePage",
    "getShowFullScreenInvitePage()Z",
    0
) {

    override fun get(receiver: Any?): Any? =
        (receiver as LandingPageState).showFullScreenInvitePage
}
