package app.landing5

import app.appusage.FocusSessionState

/** A typed property accessor for `FocusSessionState.selectedKeywords`. */
internal val selectedKeywords get() = FocusSessionState::selectedKeywords
