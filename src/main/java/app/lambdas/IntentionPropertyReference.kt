/*
 * Exposes FocusSessionState's intention property as a reusable property reference value.
 */
package app.lambdas

import app.appusage.FocusSessionState

val IntentionPropertyReference = (FocusSessionState::intention)
