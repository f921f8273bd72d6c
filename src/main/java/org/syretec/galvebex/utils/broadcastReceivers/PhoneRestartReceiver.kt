/*
 * Restarts the app's blocking pieces after boot, reboot, screen-on and user-present broadcasts. It
 * opens the foreground trigger and, when adult-site blocking is on, launches the VPN trigger
 * activity. The timer window flag is set only for the boot-type actions.
 */
package org.syretec.galvebex.utils.broadcastReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.usage.monitor.AppBlockUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.LoggerHolder
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.vpnService.VpnServiceTriggerActivity
import app.widget.TimerWindowManager

class PhoneRestartReceiver : BroadcastReceiver() {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onReceive(context: Context, intent: Intent) {
        LoggerHolder.log(intent.action)
        when (intent.action) {
            Intent.ACTION_USER_PRESENT,
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_REBOOT,
            Intent.ACTION_SCREEN_ON,
            Intent.ACTION_LOCKED_BOOT_COMPLETED,
            "android.intent.action.QUICKBOOT_POWERON",
            "com.htc.intent.action.QUICKBOOT_POWERON"
            -> {

                // Screen-on and user-present leave windowShown unchanged; only the boot and reboot
                // actions set it to true.
                if (!(
                            intent.action == Intent.ACTION_SCREEN_ON ||
                                    intent.action == Intent.ACTION_USER_PRESENT
                            )
                ) {
                    TimerWindowManager.windowShown = true
                }
                AppBlockUtils.openForegroundTrigger(context)

                // Any exception from starting the activity is only logged, and the steps above
                // have already run by then.
                if (GalvebexSharedPrefs.BLOCK_ADULT_WEBSITE_STATUS) {
                    try {
                        val intent = Intent(context, VpnServiceTriggerActivity::class.java)
                        // NEW_TASK is required because a receiver context has no task of its own
                        // to start an activity in.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_NO_USER_ACTION
                        context.startActivity(intent)
                    } catch (ex: Exception) {
                        LoggerHolder.log(ex.toString())
                    }
                }
            }
        }
    }
}
