/*
 * Exposes the selectedApps property of FocusSessionState as a property reference; get throws for
 * any receiver that is not a FocusSessionState.
 */
package app.lambdas

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

object SelectedAppsProperty2 : PropertyReference1Impl(
    FocusSessionState::class.java,
    "selectedApps",
    "getSelectedApps()Ljava/util/List;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as FocusSessionState).selectedApps
}
