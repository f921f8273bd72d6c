/*
 * Exposes CommunityState's tagList as a shared property reference, TAG_LIST, whose get reads the
 * list from any CommunityState.
 */
package app.tags

import app.callbacks.CommunityState
import kotlin.jvm.internal.PropertyReference1Impl

class TagListProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {

    companion object {
        @JvmField
        val TAG_LIST = TagListProperty(
            owner = CommunityState::class.java,
            name = "tagList",
            signature = "getTagList()Ljava/util/List;",
            flags = 0
        )
    }

    /**
     * The cast is unchecked, so any other receiver, null included, throws.
     */
    override fun get(receiver: Any?): Any? {
        val state = receiver as CommunityState
        return state.tagList
    }
}
