/*
 * Exposes the selectedDuration property of FocusSessionState as a property reference; get casts
 * the receiver, so other receiver types throw.
 */
package app.lambdas

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

object SelectedDurationProperty2 : PropertyReference1Impl(
    FocusSessionState::class.java,
    "selectedDuration",
    "getSelectedDuration()Lkotlin/Pair;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as FocusSessionState).selectedDuration
}
