/*
 * Property reference for FocusSessionState.websiteListToShow; get casts the receiver and returns
 * the list, and INSTANCE records the owner class, name and List-returning getter signature.
 */
package app.landing4

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

class WebsiteListToShowProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as FocusSessionState).websiteListToShow

    companion object {
        @JvmField
        val INSTANCE = WebsiteListToShowProperty(
            FocusSessionState::class.java,
            "websiteListToShow",
            "getWebsiteListToShow()Ljava/util/List;",
            0,
        )
    }
}
