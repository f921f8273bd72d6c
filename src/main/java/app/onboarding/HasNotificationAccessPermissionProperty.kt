/*
 * Holds a reusable property reference to OnBoardingFlowPageState's
 * hasNotificationAccessPermission.
 */
package app.onboarding

import onboarding.OnBoardingFlowPageState

object HasNotificationAccessPermissionProperty {
    val instance = OnBoardingFlowPageState::hasNotificationAccessPermission
}
