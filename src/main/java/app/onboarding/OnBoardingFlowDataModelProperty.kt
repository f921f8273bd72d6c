/*
 * Holds a reusable property reference to OnBoardingFlowPageState's onBoardingFlowDataModel.
 */
package app.onboarding

import onboarding.OnBoardingFlowPageState

object OnBoardingFlowDataModelProperty {
    val instance = OnBoardingFlowPageState::onBoardingFlowDataModel
}
