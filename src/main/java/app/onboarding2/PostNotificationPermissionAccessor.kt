/*
 * Represents hasPostNotificationPermission of OnBoardingFlowPageState as a property-reference
 * object, and PostNotificationPermissionGetter and PostNotificationPermissionReader behave the
 * same way.
 */
package app.onboarding2

import kotlin.jvm.internal.PropertyReference1Impl
import onboarding.OnBoardingFlowPageState

class PostNotificationPermissionAccessor(
  owner: Class<*>, name: String, signature: String, flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
  /**
   * The cast throws for any receiver that is not an OnBoardingFlowPageState, and the flag returns
   * as a boxed Boolean.
   */
  public override operator fun `get`(p1: Any?): Any? =
      (p1 as OnBoardingFlowPageState).hasPostNotificationPermission

  public companion object {
    @JvmField
    public val INSTANCE: PostNotificationPermissionAccessor = PostNotificationPermissionAccessor(
      OnBoardingFlowPageState::class.java,
      "hasPostNotificationPermission", "getHasPostNotificationPermission()Z", 0
    )
  }
}
