package app.landing5

import app.appusage.FocusSessionState

/** A typed property accessor for `FocusSessionState.selectedApps`. */
internal val selectedApps get() = FocusSessionState::selectedApps
