/*
 * Reacts to events on the strict mode screen, with caseIndex choosing the handler and deciding
 * what p1 must be. Cases 0 and 1 take an ActivityResult for the VPN permission and device admin
 * responses. Cases 2 to 4 take a Boolean switch value for the three toggles. Any other index takes
 * a LazyListScope to fill. Every handler except the default logs an analytics event first. state
 * is shared with the screen: the result handlers and any switch turned on write it directly, while
 * a switch turned off passes state to a confirmation callback through BuddyGate. Both result
 * handlers and every switch turned on set PopupDecider.actionPerformed and add one to the
 * share-popup counter.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import analytics.Analytics
import app.context.AppContextHolder
import app.dialogs.ConfirmationType
import app.logging.Logger2 as LogTree
import app.mapping.BuddyGate
import popup.PopupDecider
import app.ui.composables.ItemContentRenderer
import app.ui.composables.ListGetAction
import app.ui.lists.LazyListHelpers
import app.ui.strictmode.StrictModeComposables
import app.util4.MultiRoleHolder
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.vpnService.VpnServiceTriggerActivity

class StrictModeActions(
    val state: MutableState<Any?>,
    val context: Context,
    val caseIndex: Int,
) : (Any) -> Unit {

    /**
     * Takes context before state, unlike the primary constructor, and always builds the device
     * admin result handler, caseIndex 1.
     */
    constructor(context: Context, state: MutableState<Any?>) : this(state, context, 1)

    /**
     * p1 is cast to the type its case expects; passing any other type throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (caseIndex) {

            0 -> {
                val result = p1 as ActivityResult

                Analytics.logEvent(
                    eventName = "strictMode",
                    screenName = "StrictModeHome",
                    action = "vpn_permission_response"
                )

                // Consent is judged by VpnService.prepare returning null, which it does once this
                // app already holds VPN consent. If consent is still missing, state and the stored
                // flag stay as they were.
                if (VpnService.prepare(AppContextHolder.getContext()) == null) {
                    state.value = true

                    // The flag is saved before the activity starts, so it stays true even when
                    // startActivity throws and the exception is caught.
                    GalvebexSharedPrefs.BLOCK_ADULT_WEBSITE_STATUS = true

                    try {
                        // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                        // Activity.
                        val intent = Intent(context, VpnServiceTriggerActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_NO_USER_ACTION
                        }
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        LogTree.log()
                    }
                }

                // These lines run whether or not consent was granted, so a declined VPN prompt
                // still counts toward the share popup.
                PopupDecider.actionPerformed = true
                GalvebexSharedPrefs.ACTION_COUNT_FOR_SHARE_POPUP_SHOW++
                LogTree.log()
                LogTree.logNoArgs()

            }

            1 -> {
                val result = p1 as ActivityResult

                Analytics.logEvent(
                    eventName = "strictMode",
                    screenName = "StrictModeHome",
                    action = "device_admin_response"
                )
                // The stored flag and state both take isAdminActive. After the prompt, each shows
                // whether admin rights are really held, not what the user tapped.
                GalvebexSharedPrefs.IS_PREVENT_UNINSTALL_SWITCH_OFF =
                    MultiRoleHolder.getDeviceAdmin(context).isAdminActive()

                state.value = MultiRoleHolder.getDeviceAdmin(context).isAdminActive()

                PopupDecider.actionPerformed = true
                GalvebexSharedPrefs.ACTION_COUNT_FOR_SHARE_POPUP_SHOW++
                LogTree.log()
                LogTree.logNoArgs()

            }

            2 -> {
               val boolean = p1 as Boolean
                Analytics.logEvent(
                    eventName = "strictMode",
                    screenName = "StrictModeHome",
                    action = "restrict_editing_click_$boolean"
                )
                if (boolean) {

                    // An empty stored buddy option is replaced with LONG_SENTENCE before strict
                    // mode turns on; an option that is already chosen is kept.
                    if (GalvebexSharedPrefs.BUDDY_OPTION_SELECTED.isEmpty()) {
                        GalvebexSharedPrefs.BUDDY_OPTION_SELECTED = "LONG_SENTENCE"
                    }

                    GalvebexSharedPrefs.IS_STRICT_MODE_ON = true

                    state.value = boolean

                    PopupDecider.actionPerformed = true
                    GalvebexSharedPrefs.ACTION_COUNT_FOR_SHARE_POPUP_SHOW++
                    LogTree.log()
                    LogTree.logNoArgs()

                } else {
                    // Turning off never writes state directly. It changes only through onSuccess
                    // after confirmation, so a dismissed dialog leaves the switch on. Unlike
                    // turning on, no share-popup count is added here. The same applies to cases 3
                    // and 4. Here and in cases 3 and 4 onSuccess (ScreenActionCallback 3,
                    // WidgetSnoozeAction 1, ScreenActionCallback 4) also clears the stored flag.
                    BuddyGate.open(
                        context,
                        ConfirmationType.TURN_OFF_STRICT_MODE,
                        onSuccess = app.lambdas.ScreenActionCallback(state, 3)
                    )
                }
            }

            3 -> {
                val boolean = p1 as Boolean
                Analytics.logEvent(
                    eventName = "strictMode",
                    screenName = "StrictModeHome",
                    action = "strict_block_screen_$boolean"
                )
                if (boolean){
                    GalvebexSharedPrefs.IS_DONT_SNOOZE_SWITCH_ON = true
                    state.value = boolean
                    PopupDecider.actionPerformed = true
                    GalvebexSharedPrefs.ACTION_COUNT_FOR_SHARE_POPUP_SHOW++


                    LogTree.log()
                    LogTree.logNoArgs()
                } else {
                    BuddyGate.open(
                        context, ConfirmationType.TURN_OFF_PREVENT_UNINSTALL, onSuccess = app.ui.composables.WidgetSnoozeAction(boolean, state, 1))

                }
            }

            4 -> {
                val boolean = p1 as Boolean
                Analytics.logEvent(
                    eventName = "strictMode",
                    screenName = "StrictModeHome",
                    action = "restrict_logout_$boolean"
                )
                if (boolean) {
                    GalvebexSharedPrefs.IS_PREVENT_LOG_OUT_AND_DELETE_ACCOUNT = true
                    state.value = boolean
                    PopupDecider.actionPerformed = true
                    GalvebexSharedPrefs.ACTION_COUNT_FOR_SHARE_POPUP_SHOW++
                    LogTree.log()
                    LogTree.logNoArgs()
                } else {

                    BuddyGate.open(
                        context, ConfirmationType.TURN_OFF_LOGOUT_DELETE_ACCOUNT, onSuccess = app.lambdas.ScreenActionCallback(state, 4)
                    )

                }

            }
            else -> {
                // The default case builds list content. state must hold a List, and it is read
                // once, so the count and every row come from the same list.
                val scope = p1 as LazyListScope
                val value = state.value as List<Any>
                val contentType = ListGetAction(value, 19)
                val renderer = ItemContentRenderer(value, context, 6)
                // One item is added per element, and each row is drawn by renderer with its
                // LazyItemScope and index. An empty list adds no items, but the trailing item
                // below is still appended.
                scope.items(
                    count = value.size,
                    contentType = contentType,
                ) { index ->
                    renderer.renderItem(this, index)
                }
                // This is appended after the items, so it is always the last entry in the list.
                LazyListHelpers.appendItem(scope, StrictModeComposables.trailingItem)
               return
            }
        }
    }
}
