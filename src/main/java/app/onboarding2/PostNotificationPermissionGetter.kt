/*
 * Provides one shared property-reference object that reads hasPostNotificationPermission from an
 * OnBoardingFlowPageState.
 */
package app.onboarding2

import kotlin.jvm.internal.PropertyReference1Impl
import onboarding.OnBoardingFlowPageState

class PostNotificationPermissionGetter(
  owner: Class<*>, name: String, signature: String, flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
  public override operator fun `get`(p1: Any?): Any? =
      (p1 as OnBoardingFlowPageState).hasPostNotificationPermission

  public companion object {
    @JvmField
    public val INSTANCE: PostNotificationPermissionGetter = PostNotificationPermissionGetter(
      OnBoardingFlowPageState::class.java, "hasPostNotificationPermission",
      "getHasPostNotificationPermission()Z", 0
    )
  }
}
