/*
 * Represents hasDisplayOverOtherAppPermission of OnBoardingFlowPageState as a property-reference
 * object that behaves the same as DisplayOverOtherAppPermissionGetter and
 * DisplayOverOtherAppPermissionReader.
 */
package app.onboarding2

import kotlin.jvm.internal.PropertyReference1Impl
import onboarding.OnBoardingFlowPageState

class DisplayOverOtherAppPermissionAccessor(
  owner: Class<*>, name: String, signature: String, flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
  /**
   * Any receiver that is not an OnBoardingFlowPageState makes the cast throw ClassCastException,
   * and the Boolean flag comes back boxed.
   */
  public override operator fun `get`(p1: Any?): Any? =
      (p1 as OnBoardingFlowPageState).hasDisplayOverOtherAppPermission

  public companion object {
    @JvmField
    public val INSTANCE: DisplayOverOtherAppPermissionAccessor =
        DisplayOverOtherAppPermissionAccessor(
          OnBoardingFlowPageState::class.java,
          "hasDisplayOverOtherAppPermission", "getHasDisplayOverOtherAppPermission()Z", 0
        )
  }
}
