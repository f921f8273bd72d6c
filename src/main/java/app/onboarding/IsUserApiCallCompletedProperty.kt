/*
 * Holds a reusable property reference to MainActivityPageState's isUserApiCallCompleted flag.
 */
package app.onboarding

import app.galvebex.coroutines.MainActivityPageState

object IsUserApiCallCompletedProperty {
    val instance = MainActivityPageState::isUserApiCallCompleted
}
