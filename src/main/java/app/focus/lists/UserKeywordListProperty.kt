/*
 * Property reference to LandingPageState.userAddedKeywordList. get casts its receiver and returns
 * that list, and throws ClassCastException for any other type.
 */
package app.focus.lists

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

object UserKeywordListProperty : PropertyReference1Impl(
    LandingPageState::class.java,
    "userAddedKeywordList",
    "getUserAddedKeywordList()Ljava/util/List;",
    0
) {
    override fun get(`$this`: Any?): Any? {
        return (`$this` as LandingPageState).userAddedKeywordList
    }
}
