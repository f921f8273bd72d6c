/*
 * Property reference for FocusSessionState.keywordListToShow; get casts the receiver and returns
 * the list, and INSTANCE passes the owner class, name, List-returning getter signature and flags
 * 0.
 */
package app.landing4

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

class KeywordListToShowProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as FocusSessionState).keywordListToShow

    companion object {
        @JvmField
        val INSTANCE = KeywordListToShowProperty(
            FocusSessionState::class.java,
            "keywordListToShow",
            "getKeywordListToShow()Ljava/util/List;",
            0,
        )
    }
}
