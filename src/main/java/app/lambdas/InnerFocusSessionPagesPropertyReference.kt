/*
 * Exposes FocusSessionState's innerFocusSessionPages property as a property reference value.
 */
package app.lambdas

import app.appusage.FocusSessionState

val InnerFocusSessionPagesPropertyReference = (FocusSessionState::innerFocusSessionPages)
