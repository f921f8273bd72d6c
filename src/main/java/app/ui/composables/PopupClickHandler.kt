/*
 * Runs one landing-page pop-up action per click, chosen by variant, and uses the shared state
 * value as a step counter, a lock choice or an analytics suffix. The actions log to Analytics,
 * call LandingPageViewModel setters and write GalvebexSharedPrefs flags. Variants 2 and 3, and any
 * value below 0 or above 4, close the invite pop-up in the same way.
 */
package app.ui.composables

import analytics.Analytics
import androidx.compose.runtime.MutableState
import app.logging.Logger2
import app.navigation.NavigationEvent
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** Click handler for landing page pop-ups; [variant] selects the pop-up action. */
class PopupClickHandler(
    val state: MutableState<Any?>,
    val viewModel: LandingPageViewModel,
    val variant: Int,
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> {
                // state.value must be a non-null Number here, or the cast throws. A value of 1
                // becomes 2 and logs next_clicked, while any other count, such as 2, logs
                // got_it_clicked and clears the widget pop-up with NavigationEvent.NONE.
                if ((state.value as Number).toInt() == 1) {
                    state.value = (state.value as Number).toInt() + 1
                    Analytics.logEvent("sessionPage", "SelectWidgetPopUpForNonSelection", "next_clicked")
                } else {
                    Analytics.logEvent("sessionPage", "SelectWidgetPopUpForNonSelection", "got_it_clicked")
                    viewModel.updateWidgetPopup(NavigationEvent.NONE)
                }
            }
            1 -> {
                val prefs = GalvebexSharedPrefs
                prefs.BUDDY_OPTION_SELECTED
                val args = arrayOfNulls<Any>(0)
                Logger2.debug(args)
                // The match is by string equality: "PIN" and "PASSWORD" select the matching lock
                // setup and make it visible, while any other value, null included, stores
                // "LONG_SENTENCE" in BUDDY_OPTION_SELECTED instead.
                if (state.value == "PIN") {
                    viewModel.updateLockSetup(NavigationEvent.SET_PIN)
                    viewModel.setLockSetupVisible(true)
                } else if (state.value == "PASSWORD") {
                    viewModel.updateLockSetup(NavigationEvent.SET_PASSWORD)
                    viewModel.setLockSetupVisible(true)
                } else {
                    prefs.BUDDY_OPTION_SELECTED = "LONG_SENTENCE"
                }
            }
            2 -> {
                // The state value is appended as text, so "home" gives close_invite_popup_home and
                // null gives close_invite_popup_null.
                Analytics.logEvent("referral", "InvitePopup", "close_invite_popup_" + state.value)
                viewModel.setInvitePopupVisible(false)
                GalvebexSharedPrefs.IS_NEED_TO_SHOW_INVITE_POPUP_FROM_ACTION_COUNT = false
            }
            3 -> {
                Analytics.logEvent("referral", "InvitePopup", "close_invite_popup_" + state.value)
                viewModel.setInvitePopupVisible(false)
                GalvebexSharedPrefs.IS_NEED_TO_SHOW_INVITE_POPUP_FROM_ACTION_COUNT = false
            }
            4 -> {
                Analytics.logEvent("referral", "InvitePopup", "invite_now_" + state.value)
                viewModel.setInvitePopupVisible(false)
                GalvebexSharedPrefs.IS_NEED_TO_SHOW_INVITE_POPUP_FROM_ACTION_COUNT = false
                // Unlike the close variants, this one shows the invite screen after it hides the
                // pop-up and clears the flag.
                viewModel.setInviteScreenVisible(true)
            }
            else -> {
                Analytics.logEvent("referral", "InvitePopup", "close_invite_popup_" + state.value)
                viewModel.setInvitePopupVisible(false)
                GalvebexSharedPrefs.IS_NEED_TO_SHOW_INVITE_POPUP_FROM_ACTION_COUNT = false
            }
        }
    }
}
