/*
 * Holds a reusable property reference to OnBoardingFlowPageState's hasUsageAccessPermission.
 */
package app.onboarding

import onboarding.OnBoardingFlowPageState

object HasUsageAccessPermissionProperty {
    val instance = OnBoardingFlowPageState::hasUsageAccessPermission
}
