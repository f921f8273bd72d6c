/*
 * Maps an integer action id to a zero-argument lambda, so nothing runs until the lambda is
 * invoked. Most lambdas write to the given MutableState, and some also clear strict-mode
 * preferences, log analytics, stop the VPN service, remove device admin rights or sign the user
 * out. A few ids instead read or call what the state holds and return it.
 */
package app.lambdas

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context

import app.animation.ApiCompat

import androidx.compose.runtime.MutableState
import app.compose.lazy.ContentState
import app.compose.lazy.ListItemProvider

import analytics.Analytics

import app.context.AppContextHolder

import logging.LoggerHolder

import app.ui.components2.signOutAll

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.strictMode.utils.MyDeviceAdminReceiver

/** The same handler, with the state given first (the strict-mode switches' form). */
@Suppress("UNCHECKED_CAST")
public fun ScreenActionCallback(state: MutableState<*>, actionId: Int): () -> Any? = ScreenActionCallback(actionId, state as MutableState<Any?>)

/**
 * Any id outside 0 to 28, for example 29 or -1, reaches the else branch, which signs the user out.
 */
public fun ScreenActionCallback(actionId: Int, state: MutableState<Any?>): () -> Any? {
    return when (actionId) {
        0 -> { -> state.value = false }
        1 -> { -> state.value = false }
        2 -> { -> state.value = false }
        // Ids 3 and 4 set the state to false and then turn off one preference flag each.
        3 -> { ->
            state.value = false
            GalvebexSharedPrefs.IS_STRICT_MODE_ON = false
        }
        4 -> { ->
            state.value = false
            GalvebexSharedPrefs.IS_PREVENT_LOG_OUT_AND_DELETE_ACCOUNT = false
        }
        5 -> { ->
            GalvebexSharedPrefs.BLOCK_ADULT_WEBSITE_STATUS = false
            state.value = false
            ApiCompat.controlVpnService(2, "stop")
        }
        6 -> { ->
            GalvebexSharedPrefs.BLOCK_NEW_INSTALL_APP_STATUS = false
            state.value = false
        }
        7 -> { ->
            GalvebexSharedPrefs.BLOCK_UNSUPPORTED_BROWSER_STATUS = false
            state.value = false
        }
        8 -> { ->
            state.value = false
            GalvebexSharedPrefs.IS_PREVENT_UNINSTALL_SWITCH_OFF = false
            // Only the admin removal is guarded. The state and preference are already false, so
            // they stay cleared even if the system call throws, and the failure is only logged.
            try {
                val dpm = AppContextHolder.context().getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
                // removeActiveAdmin is called only while MyDeviceAdminReceiver is an active admin;
                // otherwise this branch does nothing more.
                if (dpm.isAdminActive(ComponentName(AppContextHolder.context(), MyDeviceAdminReceiver::class.java))) {
                    val component = ComponentName(AppContextHolder.context(), MyDeviceAdminReceiver::class.java)
                    val dpm2 = AppContextHolder.context().getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
                    dpm2.removeActiveAdmin(component)
                }
            } catch (e: Exception) {
                LoggerHolder.logger.logFailure()
            }
        }
        9 -> { ->
            Analytics.logEvent("coin", "BuyCoinPopupScreen", "close")
            state.value = false
        }
        10 -> { ->
            Analytics.logEvent("coin", "BuyCoinPopupScreen", "close")
            state.value = false
        }
        11 -> { -> state.value = "free_coin" }
        // Flips a Boolean state, so true becomes false; a null or non-Boolean value makes the cast
        // throw.
        12 -> { -> state.value = !(state.value as Boolean) }
        13 -> { ->
            Analytics.logEvent("coin", "coinHistory", "viewLeaderboard")
            state.value = true
        }
        14 -> { -> state.value = false }
        15 -> { -> state.value = false }
        // Ids 16 and 17 write nothing: 16 wraps the stored (Any?) -> Unit callback in a
        // ContentState, and 17 calls the stored function and casts its result to ListItemProvider.
        16 -> { -> ContentState(state.value as (Any?) -> Unit) }
        17 -> { -> (state.value as () -> Any?)() as ListItemProvider }
        18 -> { -> state.value = true }
        19 -> { ->
            Analytics.logEvent("friendzone", "friendzone", "invite_friends")
            state.value = true
        }
        20 -> { ->
            Analytics.logEvent("friendzone", "friendzone", "add_friends")
            state.value = true
        }
        21 -> { ->
            Analytics.logEvent("findFriends", "findFriends", "close")
            state.value = false
        }
        22 -> { ->
            Analytics.logEvent("findFriends", "findFriends", "close")
            state.value = false
        }
        23 -> { ->
            Analytics.logEvent("userContacts", "userContacts", "close")
            state.value = false
        }
        24 -> { ->
            Analytics.logEvent("userContacts", "userContacts", "close")
            state.value = false
        }
        // Ids 25 and 26 only read the state, returning the stored list (or null) and the stored
        // Boolean.
        25 -> { -> state?.value as List<String>? }
        26 -> { -> state.value as Boolean }
        27 -> { -> state.value = false }
        28 -> { ->
            Analytics.logEvent("settingsPage", "SettingPageHome", "dismiss_alert")
            state.value = false
        }
        else -> { ->
            state.value = false
            // The sign-out analytics event is logged before signOutAll runs.
            Analytics.logEvent("settingsPage", "SettingPageHome", "sign_out_yes")
            signOutAll()
        }
    }
}
