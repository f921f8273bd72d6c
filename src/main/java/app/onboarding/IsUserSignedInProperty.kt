/*
 * Holds a reusable property reference to OnBoardingFlowPageState's isUserSignedIn flag.
 */
package app.onboarding

import onboarding.OnBoardingFlowPageState

object IsUserSignedInProperty {
    val instance = OnBoardingFlowPageState::isUserSignedIn
}
