/*
 * A reflective reference to LandingPageState.showFullScreenFriendZonePage; get casts the receiver
 * and returns the Boolean boxed as Any, matching the Z descriptor.
 */
package app.friends

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

object ShowFullScreenFriendZonePageProperty : PropertyReference1Impl(
    LandingPageState::class.java,
    "showFullScreenFriendZonePage",
    "getShowFullScreenFriendZonePage()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as LandingPageState).showFullScreenFriendZonePage
    }
}
