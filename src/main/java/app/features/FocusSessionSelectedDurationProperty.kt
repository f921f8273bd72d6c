/*
 * Property reference to FocusSessionState's selectedDuration, usable as a getter function.
 */
package app.features

import app.appusage.FocusSessionState

val selectedDurationProperty = FocusSessionState::selectedDuration
