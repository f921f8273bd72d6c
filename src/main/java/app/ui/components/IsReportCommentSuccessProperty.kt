/*
 * Reads isReportCommentSuccess, whose getter returns an Async per the signature, off a
 * CommunityState via the single INSTANCE reference; get casts first, so another receiver type
 * fails.
 */
package app.ui.components

import app.callbacks.CommunityState
import kotlin.jvm.internal.PropertyReference1Impl

class IsReportCommentSuccessProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as CommunityState).isReportCommentSuccess
    }

    companion object {
        @JvmField
        val INSTANCE: IsReportCommentSuccessProperty = IsReportCommentSuccessProperty(
            CommunityState::class.java,
            "isReportCommentSuccess",
            "isReportCommentSuccess()Lcom/airbnb/mvrx/Async;",
            0
        )
    }
}
