/*
 * Renders one row of a lazy list, choosing one of four layouts by caseIndex and casting the
 * untyped items, viewModel and sharedState to the types that layout needs. An instance is built
 * once with its list and collaborators, then invoked for each position with that item's index.
 * Case 0 draws a divider and then a selectable app row. Case 1 draws a detox item. Case 2 draws a
 * labeled selection button followed by a spacer. Any other value draws an onboarding app row
 * followed by a divider.
 */
package app.focus.lists

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.ClickActions
import app.rows.AppDetoxItem
import app.rows.AppUsageRow
import app.screen.dimen.ScreenScale
import no.AppHelpers.Companion.AppUsageRow as SelectableAppRow
import app.ui.labeledButton
import widgets.Widgets
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * Holds the whole list and both collaborators so invoke needs only the position; elements must
 * match the type the chosen case casts to, or the cast throws ClassCastException.
 */
class AppUsageItemContent(
    private val items: List<*>,
    private val viewModel: Any?,
    private val sharedState: Any?,
    private val caseIndex: Int
) {
    // The meaning of viewModel and sharedState depends on caseIndex
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every caseIndex other than 0, 1 or 2 takes the onboarding branch, so 3 and -1 render the
        // same way.
        when (caseIndex) {
            0 -> {
                // A non-null cast, so a null item throws here, whereas case 1 and the default
                // branch skip null items.
                val appInfo = items[index] as AppUsageInfo
                // In this case the divider sits above the row; in the default branch it comes
                // below.
                Widgets.ThinDividerColor4D(currentComposer, 0)
                SelectableAppRow(
                    appInfo,
                    viewModel as SnapshotStateList<String>,
                    sharedState as LandingPageViewModel
                )
            }
            // A null entry renders nothing, leaving an empty slot at that index.
            1 -> {
                (items[index] as AppUsageInfo?)?.let { appInfo ->
                    AppDetoxItem(appInfo, viewModel as AppDetoxViewModel, sharedState as LandingPageViewModel)
                }
            }
            2 -> {
                val settingsViewModel = viewModel as SettingsPageViewModel
                val app = items[index] as OnBoardingValueWithIdModel
                // Matching is by englishValue, so any entries sharing an englishValue all show as
                // selected; reading State.value during composition makes the row recompose when
                // the selection changes.
                val isSelected =
                    (sharedState as State<OnBoardingValueWithIdModel>).value.englishValue == app.englishValue
                // The visible label is app.value while selection is matched on englishValue; a
                // click hands 4, the entry and the settings view model to ClickActions.
                labeledButton(
                    text = app.value,
                    selected = isSelected,
                    textAlign = 0,
                    fontWeight = null,
                    cornerRadius = ScreenScale.scaleInt(10),
                    onClick = ClickActions(4, app, settingsViewModel),
                    composer = currentComposer, changed = 0, default = 12
                )
                // 12 is scaled through ScreenScale and then used as dp, spacing consecutive
                // buttons apart.
                Spacer(modifier = Modifier.height(ScreenScale.scaleInt(12).dp))
            }
            else -> {
                (items[index] as AppUsageInfo?)?.let { appInfo ->
                    AppUsageRow(
                        appInfo,
                        viewModel as OnBoardingFlowDataModel,
                        sharedState as OnBoardingFlowPageViewModel
                    )
                    // The divider is inside let, so it is drawn only for non-null items.
                    Widgets.ThinDividerColor4D(currentComposer, 0)
                }
            }
        }
    }
}
