package app.landing5

import app.appusage.FocusSessionState

/** A typed property accessor for `FocusSessionState.isBottomSheetOpen`. */
internal val isBottomSheetOpen get() = FocusSessionState::isBottomSheetOpen
