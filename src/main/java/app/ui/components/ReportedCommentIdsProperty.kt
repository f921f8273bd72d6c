/*
 * Reads reportedCommentIds, a java.util.List per the getter signature, off a CommunityState
 * through the single shared INSTANCE reference, with get casting its receiver first.
 */
package app.ui.components

import app.callbacks.CommunityState
import kotlin.jvm.internal.PropertyReference1Impl

class ReportedCommentIdsProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as CommunityState).reportedCommentIds
    }

    companion object {
        @JvmField
        val INSTANCE: ReportedCommentIdsProperty = ReportedCommentIdsProperty(
            CommunityState::class.java,
            "reportedCommentIds",
            "getReportedCommentIds()Ljava/util/List;",
            0
        )
    }
}
