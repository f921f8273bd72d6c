/*
 * A reflective property reference to CommunityState.selectedPage, whose get casts its receiver and
 * returns the page identifier untyped as Any.
 */
package app.community

import app.callbacks.CommunityState
import kotlin.jvm.internal.PropertyReference1Impl

object SelectedPageProperty : PropertyReference1Impl(
    CommunityState::class.java,
    "selectedPage",
    "getSelectedPage()Lorg/syretec/galvebex/features/community/data/CommunityPageIdentifier;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CommunityState).selectedPage
    }
}
