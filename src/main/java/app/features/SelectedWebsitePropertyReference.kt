/*
 * Exposes the selectedWebsite list of a FocusSessionState through index syntax.
 */
package app.features

import app.appusage.FocusSessionState

object SelectedWebsitePropertyReference {
    operator fun get(session: FocusSessionState): List<*> = session.selectedWebsite
}
