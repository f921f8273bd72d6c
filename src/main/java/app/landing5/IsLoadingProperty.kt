package app.landing5

import app.appusage.FocusSessionState

/** A typed property accessor for `FocusSessionState.isLoading`. */
internal val isLoading get() = FocusSessionState::isLoading
