/*
 * Property reference to CommunityState.allPosts: get casts its receiver to CommunityState, so any
 * other receiver throws ClassCastException, and the shared instance records the owner class, name
 * and getter signature.
 */
package app.community2

import app.callbacks.CommunityState
import kotlin.jvm.internal.PropertyReference1Impl

class AllPostsProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as CommunityState).allPosts

    companion object {
        @JvmField
        val instance: AllPostsProperty = AllPostsProperty(
            CommunityState::class.java,
            "allPosts",
            "getAllPosts()Ljava/util/List;",
            0
        )
    }
}
