/*
 * Holds a reusable property reference to OnBoardingFlowPageState's
 * hasDisplayOverOtherAppPermission.
 */
package app.onboarding

import onboarding.OnBoardingFlowPageState

object HasDisplayOverOtherAppPermissionProperty {
    val instance = OnBoardingFlowPageState::hasDisplayOverOtherAppPermission
}
