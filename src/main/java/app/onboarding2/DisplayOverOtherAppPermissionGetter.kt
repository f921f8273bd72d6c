/*
 * Provides one shared property-reference object that reads the hasDisplayOverOtherAppPermission
 * flag from an OnBoardingFlowPageState.
 */
package app.onboarding2

import kotlin.jvm.internal.PropertyReference1Impl
import onboarding.OnBoardingFlowPageState

class DisplayOverOtherAppPermissionGetter(
  owner: Class<*>, name: String, signature: String, flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
  public override operator fun `get`(p1: Any?): Any? =
      (p1 as OnBoardingFlowPageState).hasDisplayOverOtherAppPermission

  public companion object {
    @JvmField
    public val INSTANCE: DisplayOverOtherAppPermissionGetter = DisplayOverOtherAppPermissionGetter(
      OnBoardingFlowPageState::class.java, "hasDisplayOverOtherAppPermission",
      "getHasDisplayOverOtherAppPermission()Z", 0
    )
  }
}
