package app.landing5

import app.appusage.FocusSessionState

/** A typed property accessor for `FocusSessionState.appList`. */
internal val appList get() = FocusSessionState::appList
