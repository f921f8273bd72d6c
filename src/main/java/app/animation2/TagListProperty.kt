/*
 * Property reference to CommunityState's tagList; get casts the receiver to CommunityState and
 * returns that List.
 */
package app.animation2

import app.callbacks.CommunityState
import kotlin.jvm.internal.PropertyReference1Impl

object TagListProperty : PropertyReference1Impl(
    CommunityState::class.java,
    "tagList",
    "getTagList()Ljava/util/List;",
    0
) {

    override fun get(receiver: Any?): Any? {
      return (receiver as CommunityState).tagList
    }

}
