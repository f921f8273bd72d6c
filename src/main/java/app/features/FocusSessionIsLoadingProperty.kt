/*
 * Property reference to FocusSessionState's isLoading, usable as a getter function.
 */
package app.features

import app.appusage.FocusSessionState

val isLoadingProperty = FocusSessionState::isLoading
