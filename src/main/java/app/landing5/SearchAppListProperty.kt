package app.landing5

import app.appusage.FocusSessionState

/** A typed property accessor for `FocusSessionState.searchAppList`. */
internal val searchAppList get() = FocusSessionState::searchAppList
