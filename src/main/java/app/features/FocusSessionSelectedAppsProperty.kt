/*
 * Property reference to FocusSessionState's selectedApps, usable as a getter function.
 */
package app.features

import app.appusage.FocusSessionState

val selectedAppsProperty = FocusSessionState::selectedApps
