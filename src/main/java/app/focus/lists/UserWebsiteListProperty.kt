/*
 * Property reference to LandingPageState.userAddedWebsiteList. get casts its receiver and returns
 * that list, and throws ClassCastException for any other type.
 */
package app.focus.lists

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

object UserWebsiteListProperty : PropertyReference1Impl(
    LandingPageState::class.java,
    "userAddedWebsiteList",
    "getUserAddedWebsiteList()Ljava/util/List;",
    0
) {
    override fun get(`$this`: Any?): Any? {
        return (`$this` as LandingPageState).userAddedWebsiteList
    }
}
