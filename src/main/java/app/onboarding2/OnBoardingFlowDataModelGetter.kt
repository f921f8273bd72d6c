/*
 * Exposes the onBoardingFlowDataModel property of OnBoardingFlowPageState as a property-reference
 * object, so code can read the whole data model from a state through the shared INSTANCE.
 */
package app.onboarding2

import kotlin.jvm.internal.PropertyReference1Impl
import onboarding.OnBoardingFlowPageState

class OnBoardingFlowDataModelGetter(
  owner: Class<*>, name: String, signature: String, flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
  /**
   * The result is typed Any?, so callers must cast it to OnBoardingFlowDataModel.
   */
  public override operator fun `get`(p1: Any?): Any? =
      (p1 as OnBoardingFlowPageState).onBoardingFlowDataModel

  public companion object {
    @JvmField
    public val INSTANCE: OnBoardingFlowDataModelGetter = OnBoardingFlowDataModelGetter(
      OnBoardingFlowPageState::class.java, "onBoardingFlowDataModel",
      "getOnBoardingFlowDataModel()Lorg/syretec/galvebex/features/onBoardingFlow/data/OnBoardingFlowDataModel;",
      0
    )
  }
}
