/*
 * Renders one permission row of the onboarding list as a lazy-list item. The index selects one of
 * four rows: usage access, notification blocking, notification access or display over other apps.
 * ActionRouter.PermissionRow draws each row with a localized title and message, an icon, the
 * current enabledState value and a remembered PermissionClickAction. That action receives the
 * navigator, the item scope, the callbacks and a row code from 0 to 3 that matches the branch
 * position.
 */
package app.onboarding2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.ScaffoldState
import app.ui.ActionRouter
import app.resources.DrawableResources
import app.resources.StringResources
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyItemScope
import g1.runComposable

class PermissionItems(
  val callbacks: ScaffoldState,
  val enabledState: State<Boolean>,
  val navigator: MutableState<Boolean>,
  val index: Int
) : Function3<LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {
  // The lazy list runs an item as a compiled composable lambda (item scope, composer, changed).
  override fun invoke(p1: LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) = composer.runComposable { Content(p1) }

  @Composable
  fun Content(p1: LazyItemScope): Unit {
    // index picks which permission row this item shows
    when (index) {
      // Only 0, 1 and 2 have their own branches. Any other index, such as 3, 7 or -1, falls to the
      // display-over-other-apps row, which passes code 3 to its action.
      0 -> {
        val onboardingUsageAccess =
            stringResource(StringResources.usage_access)
        val onboardingUsageAccess2 =
            stringResource(StringResources.usage_access_message_new)
        // Reading enabledState.value during composition subscribes this item, so it recomposes
        // when that State changes, and the shown flag does not depend on which row is drawn.
        val booleanValue = enabledState.value
        // The action object is kept across recompositions and rebuilt only when p1 or callbacks
        // changes, because navigator and the row code are not remember keys.
        val remember1 =
            remember(p1, callbacks) { PermissionClickAction(navigator, p1, callbacks, 0) }
        ActionRouter.PermissionRow(onboardingUsageAccess, onboardingUsageAccess2, booleanValue, DrawableResources.ic_search_with_bg, remember1)
      }
      1 -> {
        val onboardingUsageAccess3 =
            stringResource(StringResources.notification_blocking)
        val onboardingUsageAccess4 =
            stringResource(StringResources.notification_blocking_message)
        val booleanValue2 = enabledState.value
        val remember2 =
            remember(p1, callbacks) { PermissionClickAction(navigator, p1, callbacks, 1) }
        ActionRouter.PermissionRow(onboardingUsageAccess3, onboardingUsageAccess4, booleanValue2, DrawableResources.ic_bell_with_bg, remember2)
      }
      2 -> {
        val onboardingUsageAccess5 =
            stringResource(StringResources.notification_access)
        val onboardingUsageAccess6 =
            stringResource(StringResources.notification_access_message_new)
        val booleanValue3 = enabledState.value
        val remember3 =
            remember(p1, callbacks) { PermissionClickAction(navigator, p1, callbacks, 2) }
        ActionRouter.PermissionRow(onboardingUsageAccess5, onboardingUsageAccess6, booleanValue3, DrawableResources.ic_broadcast_with_bg, remember3)
      }
      else -> {
        val onboardingUsageAccess7 =
            stringResource(StringResources.display_over_other_apps)
        val onboardingUsageAccess8 =
            stringResource(StringResources.display_over_other_apps_message_new)
        val booleanValue4 = enabledState.value
        val remember4 =
            remember(p1, callbacks) { PermissionClickAction(navigator, p1, callbacks, 3) }
        ActionRouter.PermissionRow(onboardingUsageAccess7, onboardingUsageAccess8, booleanValue4, DrawableResources.ic_settings_with_bg, remember4)
      }
    }
  }
}
