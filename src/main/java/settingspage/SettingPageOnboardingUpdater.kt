/*
 * A reducer over untyped state that sets onBoardingFlowDataModel on a settings-page or
 * onboarding-flow state, with caseIndex choosing which.
 */
package settingspage

import onboarding.OnBoardingFlowPageState
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel

private typealias AnyStateReducer =     (Any?) -> Any? // `(Any?) -> Any?`

class SettingPageOnboardingUpdater(
    private val onBoardingFlowDataModel: OnBoardingFlowDataModel,
    private val caseIndex: Int = 0,
) : AnyStateReducer {
    // The input must match caseIndex: 0 needs SettingPageState and any other value needs
    // OnBoardingFlowPageState, otherwise the cast throws ClassCastException.
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> (p1 as SettingPageState).copy(
            onBoardingFlowDataModel = onBoardingFlowDataModel
        )
        else -> (p1 as OnBoardingFlowPageState).copy(
            onBoardingFlowDataModel = onBoardingFlowDataModel
        )
    }
}
