/*
 * Composes eight strict-mode settings rows, each followed by a 22-unit vertical spacer. Every row
 * repeats the same steps. It fetches the title and description, opens a replace group and checks
 * whether the instances its handler captures have changed. It then reuses or rebuilds the toggle
 * handler in that group's remembered slot and closes the group. Last, it passes the strings, state
 * and handler to StrictSettingsItem, or for the sixth row to BlockNewInstallItem. Keeping the
 * handlers means a recomposition passes the same callback instance unless context, a launcher,
 * viewModel or browserInfo changed.
 */
package app.actions

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.animation.ComposeActionFunction as SettingToggleHandler
import app.resources.StringResources
import app.settings.BlockNewInstallItem
import app.settings.StrictSettingsItem
import app.init.providers.SwitchedCallback as StrictFeatureToggle
import app.ui.composables.StateSetterLambda
import app.actions.StrictModeActions as StateToggleHandler
import app.ui.spacing.Spacers
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

class StrictModeSettingsItems(
    val restrictState: MutableState<Any?>,
    val permissionLauncher: d.h_2,
    val context: Context,
    val uninstallState: MutableState<Any?>,
    val blockEditState: MutableState<Any?>,
    val timerState: MutableState<Any?>,
    val deleteAccountState: MutableState<Any?>,
    val blockNewInstallState: MutableState<Any?>,
    val viewModel: LandingPageViewModel,
    val adultWebsitesState: MutableState<Any?>,
    val adultFilterLauncher: d.h_2,
    val browserState: MutableState<Any?>,
    val browserInfo: di.b0_2,
    val blockedAppsState: State<Any?>
): sh.c_2 {

    /**
     * p1 is not read; p2 must be the Composer and p3 a Number holding the changed mask.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {

        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()

        // Nothing changed: skip the whole item
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {

            //Restrict Uninstall Applications
            val title = w0.i0_2.h(composer, StringResources.restrict_app_uninstallation)
            val description = w0.i0_2.h(composer, StringResources.if_enabled_prevent_your_from_installing)
            // The handler is rebuilt when permissionLauncher or context is a different instance,
            // or on first composition while the slot holds Composer.Empty; otherwise the stored
            // SettingToggleHandler is reused.
            composer.startReplaceGroup(-903769066)
            val restrictKeysChanged = composer.changedInstance(permissionLauncher) or composer.changedInstance(context)
            var onToggleRestrict = composer.rememberedValue()
            // empty is read once and reused by every row's first-composition check.
            val empty = Composer.Empty
            if (restrictKeysChanged || onToggleRestrict === empty) {
                onToggleRestrict = SettingToggleHandler(permissionLauncher, context, restrictState, 2)
                composer.updateRememberedValue(onToggleRestrict)
            }
            composer.endReplaceGroup()

            // The remembered value is cast to (Boolean) -> Unit, so the slot must hold the handler
            // stored just above.
            StrictSettingsItem(title, description, false, restrictState, onToggleRestrict as (Boolean) -> Unit, composer, 3456)

            Spacers.vertical(22, Modifier, composer)

            //Restrict Editing & Deleting
            val title2 = w0.i0_2.h(composer, StringResources.restrict_editing_and_deleting)
            val description2 = w0.i0_2.h(composer, StringResources.you_wont_be_able_to)
            // Rows two, three and five key only on context, and each builds a StateToggleHandler
            // over its own state with a distinct mode: 2, 3 and 4.
            composer.startReplaceGroup(-903723470)
            val contextChanged2 = composer.changedInstance(context)
            var onToggleRestrict2 = composer.rememberedValue()
            if (contextChanged2 || onToggleRestrict2 === empty) {
                onToggleRestrict2 = StateToggleHandler(uninstallState, context, 2)
                composer.updateRememberedValue(onToggleRestrict2)
            }
            composer.endReplaceGroup()

            StrictSettingsItem(title2, description2, false, uninstallState, onToggleRestrict2 as (Boolean) -> Unit, composer, 3456)

            Spacers.vertical(22, Modifier, composer)

            //Strict Block Screen
            val title3 = w0.i0_2.h(composer, StringResources.strict_block_screen)
            val description3 = w0.i0_2.h(composer, StringResources.strict_block_screen_desc)
            composer.startReplaceGroup(-903673474)
            val contextChanged3 = composer.changedInstance(context)
            var onToggleRestrict3 = composer.rememberedValue()
            if (contextChanged3 || onToggleRestrict3 === empty) {
                onToggleRestrict3 = StateToggleHandler(blockEditState, context, 3)
                composer.updateRememberedValue(onToggleRestrict3)
            }
            composer.endReplaceGroup()

            StrictSettingsItem(title3, description3, false, blockEditState, onToggleRestrict3 as (Boolean) -> Unit, composer, 3456)

            Spacers.vertical(22, Modifier, composer)

            //Smart Timer Recommendations
            val title4 = w0.i0_2.h(composer, StringResources.smart_timer_recommendations)
            val description4 = w0.i0_2.h(composer, StringResources.smart_timer_recommendations_message)
            // This row has no keys: its StateSetterLambda is built on first composition and then
            // reused for as long as this group stays in the composition.
            composer.startReplaceGroup(-903635121)
            var onToggleRestrict4 = composer.rememberedValue()
            if (onToggleRestrict4 === empty) {
                onToggleRestrict4 = StateSetterLambda(timerState, 9)
                composer.updateRememberedValue(onToggleRestrict4)
            }
            composer.endReplaceGroup()

            StrictSettingsItem(title4, description4, false, timerState, onToggleRestrict4 as (Boolean) -> Unit, composer, 28032)

            Spacers.vertical(22, Modifier, composer)

            // Fifth row, keyed on context alone like rows two and three.
            val title5 = w0.i0_2.h(composer, StringResources.prevent_logout_and_delete_account)
            val description5 = w0.i0_2.h(composer, StringResources.prevent_logout_and_delete_account_desc)
            composer.startReplaceGroup(-903604246)
            val contextChanged5 = composer.changedInstance(context)
            var onToggleRestrict5 = composer.rememberedValue()
            if (contextChanged5 || onToggleRestrict5 === empty) {
                onToggleRestrict5 = StateToggleHandler(deleteAccountState, context, 4)
                composer.updateRememberedValue(onToggleRestrict5)
            }
            composer.endReplaceGroup()

            StrictSettingsItem(title5, description5, false, deleteAccountState, onToggleRestrict5 as (Boolean) -> Unit, composer, 3456)

            Spacers.vertical(22, Modifier, composer)

            val title6 = w0.i0_2.h(composer, StringResources.block_new_install_app_title)
            val description6 = w0.i0_2.h(composer, StringResources.block_new_install_app_message)
            // Reading blockedAppsState.value during composition ties this row to that state. The
            // value must be a non-null List, because the as cast throws on null or on any other
            // type.
            val blockedApps = blockedAppsState.value as List<*>
            composer.startReplaceGroup(-903548484)
            // This handler captures context and viewModel, so a change to either rebuilds it.
            val keysChanged6 = composer.changedInstance(context) or composer.changedInstance(viewModel)
            var onToggleRestrict6 = composer.rememberedValue()
            if (keysChanged6 || onToggleRestrict6 === empty) {
                onToggleRestrict6 = SettingToggleHandler(blockNewInstallState, context, viewModel, 3)
                composer.updateRememberedValue(onToggleRestrict6)
            }
            composer.endReplaceGroup()

            BlockNewInstallItem(title6, description6, blockedApps, blockNewInstallState, viewModel, onToggleRestrict6 as (Boolean) -> Unit, composer, 24960)

            Spacers.vertical(22, Modifier, composer)

            // Rows seven and eight pass true as the third StrictSettingsItem argument, where every
            // other StrictSettingsItem row passes false.
            val title7 = w0.i0_2.h(composer, StringResources.block_adult_websites_title)
            val description7 = w0.i0_2.h(composer, StringResources.block_adult_websites_message)
            composer.startReplaceGroup(-903492658)
            // The keys are every instance the StrictFeatureToggle captures apart from the state:
            // context, the adult filter launcher and viewModel.
            val keysChanged7 = composer.changedInstance(context) or composer.changedInstance(adultFilterLauncher) or composer.changedInstance(viewModel)
            var onToggleRestrict7 = composer.rememberedValue()
            if (keysChanged7 || onToggleRestrict7 === empty) {
                onToggleRestrict7 = StrictFeatureToggle(adultWebsitesState, context, viewModel, adultFilterLauncher, 5)
                composer.updateRememberedValue(onToggleRestrict7)
            }
            composer.endReplaceGroup()

            StrictSettingsItem(title7, description7, true, adultWebsitesState, onToggleRestrict7 as (Boolean) -> Unit, composer, 3456)

            Spacers.vertical(22, Modifier, composer)

            val title8 = w0.i0_2.h(composer, StringResources.unsupported_browsers_title)
            val description8 = w0.i0_2.h(composer, StringResources.unsupported_browsers_description)
            composer.startReplaceGroup(-903416515)
            // Same pattern, keyed on browserInfo, context and viewModel; this toggle is built with
            // mode 6.
            val keysChanged8 = composer.changedInstance(browserInfo) or composer.changedInstance(context) or composer.changedInstance(viewModel)
            var onToggleRestrict8 = composer.rememberedValue()
            if (keysChanged8 || onToggleRestrict8 === empty) {
                onToggleRestrict8 = StrictFeatureToggle(browserState, browserInfo, context, viewModel, 6)
                composer.updateRememberedValue(onToggleRestrict8)
            }
            composer.endReplaceGroup()

            StrictSettingsItem(title8, description8, true, browserState, onToggleRestrict8 as (Boolean) -> Unit, composer, 3456)

            // A spacer also follows the last row, so the block ends with 22 units of space.
            Spacers.vertical(22, Modifier, composer)
        }

        // Unit is returned on both the skipped path and the composed path.
        return Unit
    }
}
