/*
 * Provides a property reference to FocusSessionState.isPremiumPageNeedToShow, whose get casts its
 * receiver and returns that flag.
 */
package app.chart

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

object PremiumPageNeedToShowProperty : PropertyReference1Impl(
    FocusSessionState::class.java,
    "isPremiumPageNeedToShow",
    "isPremiumPageNeedToShow()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FocusSessionState).isPremiumPageNeedToShow
    }
}
