package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import analytics.Analytics
import app.lambdas.DispatchingFunction0
import app.dialogs.ConfirmationType
import app.mapping.BuddyGate
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel
import org.syretec.galvebex.features.scheduleSession.data.ScheduleBlockingData
import org.syretec.galvebex.features.selectAppsPage.data.DisplayAppsItemModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel

/**
 * Click handler where caseIndex chooses the branch and fixes what target and argument must be. A
 * wrong type throws ClassCastException when clicked.
 */
class ClickActions(
    val caseIndex: Int, val target: Any?, val argument: Any?
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {

            // case 0 : target = false, argument = true (both MutableState<Boolean>)
            0 -> {
                // target is cleared before argument is set, so if both are the same state it ends
                // true.
                @Suppress("UNCHECKED_CAST") (target as MutableState<Boolean>).value = false
                @Suppress("UNCHECKED_CAST") (argument as MutableState<Boolean>).value = true
                return
            }

            // case 1 : pass the schedule to the callback
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val actions = target as (ScheduleBlockingData) -> Unit
                actions.invoke(argument as ScheduleBlockingData)
                return
            }

            // case 2 : log the like and hand it to the view model if there is a post
            2 -> {
                // The like is logged even when target is null; only the view-model task is
                // skipped.
                Analytics.logEvent(
                    "community",
                    "CommunityCommonComp", "like_post"
                )
                (target as Post?)?.let { event ->
                    val viewModel = argument as CommunityViewModel
                    viewModel.likePost(event)
                }
                return
            }

            // case 3 : pass the text to the callback, null as ""
            3 -> {
                // A null argument is passed as an empty string, so the callback never receives
                // null.
                @Suppress("UNCHECKED_CAST")
                (target as (String?) -> Unit).invoke(
                    (argument as String?) ?: ""
                )
                return
            }

            // case 4 : log and select the settings option
            4 -> {
                val option = target as OnBoardingValueWithIdModel
                // The action is "selected_" followed by englishValue, so "Work" gives
                // "selected_Work".
                Analytics.logEvent(
                    "settingsPage", "SettingPageComp",
                    "selected_${option.englishValue}"
                )
                (argument as SettingsPageViewModel).selectScreenTime(option)
                return
            }

            // case 5 : target.value = argument
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<String>).value = argument as String
                return
            }

            // case 6 : toggle the state, hide the keyboard when on, show it when off
            6 -> {
                // A null controller still lets the toggle happen, just without keyboard changes.
                val keyboardController = argument as SoftwareKeyboardController?
                @Suppress("UNCHECKED_CAST")
                val currentState = target as MutableState<Boolean>
                // The toggle happens first, so the keyboard follows the new value: false becoming
                // true hides it.
                currentState.value = !currentState.value
                if (currentState.value) {
                    keyboardController?.hide()
                } else {
                    keyboardController?.show()
                }
                return
            }

            // case 7 : turning off new-install blocking needs confirmation first
            7 -> {
                // The item is handed to the wrapper and acted on only through onSuccess, after the
                // user confirms.
                BuddyGate.open(
                    target as Context, ConfirmationType.TURN_OFF_BLOCK_NEW_INSTALL_APP,
                    onSuccess = DispatchingFunction0(
                        (argument as DisplayAppsItemModel), 4
                    )
                )
                return
            }

            // default : run the callback, then log the skip
            else -> {
                // The callback runs before logging, so if it throws no skip event is sent.
                // argument must be a String, and "x" is logged as "skip_x".
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
                Analytics.logEvent(
                    "premiumPage", "NewPremiumPage",
                    "skip_${argument as String}"
                )
                return
            }
        }
    }
}
