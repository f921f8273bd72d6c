/*
 * Provides one shared property-reference object that reads the hasNotificationAccessPermission
 * flag from an OnBoardingFlowPageState.
 */
package app.onboarding2

import kotlin.jvm.internal.PropertyReference1Impl
import onboarding.OnBoardingFlowPageState

class NotificationAccessPermissionGetter(
  owner: Class<*>, name: String, signature: String, flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
  public override operator fun `get`(p1: Any?): Any? =
      (p1 as OnBoardingFlowPageState).hasNotificationAccessPermission

  public companion object {
    @JvmField
    public val INSTANCE: NotificationAccessPermissionGetter = NotificationAccessPermissionGetter(
      OnBoardingFlowPageState::class.java, "hasNotificationAccessPermission",
      "getHasNotificationAccessPermission()Z", 0
    )
  }
}
