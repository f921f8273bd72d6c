/*
 * Exposes the websiteListToShow list of a FocusSessionState through index syntax.
 */
package app.features

import app.appusage.FocusSessionState

object WebsiteListToShowPropertyReference {
    operator fun get(session: FocusSessionState): List<*> = session.websiteListToShow
}
