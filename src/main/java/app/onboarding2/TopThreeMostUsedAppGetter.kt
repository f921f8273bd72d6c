/*
 * Exposes topThreeMostUsedApp of OnBoardingFlowPageState as a shared property-reference object.
 */
package app.onboarding2

import kotlin.jvm.internal.PropertyReference1Impl
import onboarding.OnBoardingFlowPageState

class TopThreeMostUsedAppGetter(
  owner: Class<*>, name: String, signature: String, flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
  public override operator fun `get`(p1: Any?): Any? =
      (p1 as OnBoardingFlowPageState).topThreeMostUsedApp

  public companion object {
    /**
     * The descriptor types this value as a Mavericks Async, so get hands back that wrapper as Any?
     * and readers must cast it.
     */
    @JvmField
    public val INSTANCE: TopThreeMostUsedAppGetter = TopThreeMostUsedAppGetter(
      OnBoardingFlowPageState::class.java, "topThreeMostUsedApp",
      "getTopThreeMostUsedApp()Lcom/airbnb/mvrx/Async;", 0
    )
  }
}
