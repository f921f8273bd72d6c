/*
 * Property reference to CommunityState's displayUri, an mvrx Async value; get casts its receiver
 * to CommunityState and reads it.
 */
package app.animation2

import app.callbacks.CommunityState
import kotlin.jvm.internal.PropertyReference1Impl

object DisplayUriProperty : PropertyReference1Impl(
    CommunityState::class.java,
    "displayUri",
    "getDisplayUri()Lcom/airbnb/mvrx/Async;",
    0
) {

    override fun get(receiver: Any?): Any? {
       return (receiver as CommunityState).displayUri
    }

}
