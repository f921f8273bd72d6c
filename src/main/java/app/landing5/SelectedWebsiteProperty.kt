package app.landing5

import app.appusage.FocusSessionState

/** A typed property accessor for `FocusSessionState.selectedWebsite`. */
internal val selectedWebsite get() = FocusSessionState::selectedWebsite
