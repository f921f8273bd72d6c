/*
 * Exposes FocusSessionState's isBottomSheetOpen property as a reusable property reference.
 */
package app.lambdas

import app.appusage.FocusSessionState

val BottomSheetOpenPropertyReference = (FocusSessionState::isBottomSheetOpen)
