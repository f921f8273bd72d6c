/*
 * Reads keywordListToShow off a FocusSessionState by reflection; the one shared INSTANCE holds the
 * owner class, the property name and a getter signature returning a List.
 */
package app.lambdas

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [FocusSessionState.keywordListToShow]. */
class KeywordListToShowProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The cast throws when the receiver is null or not a FocusSessionState.
     */
    override fun get(`this`: Any?): Any? {
        return (`this` as FocusSessionState).keywordListToShow
    }

    companion object {
        @JvmField
        val INSTANCE = KeywordListToShowProperty(
            FocusSessionState::class.java,
            "keywordListToShow",
            "getKeywordListToShow()Ljava/util/List;",
            0
        )
    }
}
