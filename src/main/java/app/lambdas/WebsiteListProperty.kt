/*
 * Acts as a reflective property reference to FocusSessionState.websiteListToShow.
 */
package app.lambdas

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

object WebsiteListProperty :
    PropertyReference1Impl(
            FocusSessionState::class.java,
            "websiteListToShow",
            "getWebsiteListToShow()Ljava/util/List;",
            0,
        ) {
        /**
         * A receiver that is not a FocusSessionState throws ClassCastException.
         */
        override fun get(receiver: Any?): Any? = (receiver as FocusSessionState).websiteListToShow
    }
