/*
 * Handles system broadcasts in one of two ways, chosen by receiverKind at construction. Kind 0
 * opens the wifi-name detection screen when a wifi connection comes up, clears the stored network
 * otherwise, and sets BlockAppDetectService.isRegistered from screen and lock events. Any other
 * kind runs the shared callback on every broadcast it receives.
 */
package app.usage.monitor

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import logging.LoggerHolder
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.wifiStateBlocking.WifiSsidDetectActivity
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService
import services.ServiceRegistry

class NetworkStateReceiver(val receiverKind: Int) : BroadcastReceiver() {

    companion object {
        /**
         * Shared by every receiver instance, so the last assignment replaces any earlier one.
         */
        var callback: (() -> Unit)? = null
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (receiverKind) {
            // Kind 0 tracks screen lock and wifi state; any other kind reports connectivity changes
            0 -> {
                when (intent?.action) {
                    WifiManager.NETWORK_STATE_CHANGED_ACTION, LocationManager.PROVIDERS_CHANGED_ACTION, WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                        // Only NETWORK_STATE_CHANGED_ACTION carries this extra, so for the
                        // wifi-state and location-provider actions it is null and those take the
                        // clearing branch. The intent is non-null here because its action matched.
                        val wifiInfo =
                            intent!!.getParcelableExtra<NetworkInfo?>(WifiManager.EXTRA_NETWORK_INFO)
                        if (wifiInfo != null && wifiInfo.isConnected
                            && wifiInfo.type == ConnectivityManager.TYPE_WIFI
                        ) {
                            LoggerHolder.logger.log()
                            if (context != null) {
                                context.startActivity(
                                    Intent(context, WifiSsidDetectActivity::class.java).apply {
                                        flags =
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION
                                    }
                                )
                            }
                        } else {
                            GalvebexSharedPrefs.WIFI_NETWORK_CURRENTLY_SELECTED = ""
                        }
                    }

                    Intent.ACTION_SCREEN_ON -> {
                        // Turning the screen on while still locked keeps the flag true. The flag
                        // turns false only on USER_PRESENT, so it stays true from screen off until
                        // unlock.
                        BlockAppDetectService.isRegistered =
                            (ServiceRegistry.getService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked
                    }

                    Intent.ACTION_USER_PRESENT -> {
                        BlockAppDetectService.isRegistered = false
                    }

                    Intent.ACTION_SCREEN_OFF -> {
                        BlockAppDetectService.isRegistered = true
                    }

                    else -> {}
                }
            }

            else -> {
                // The connectivity result is not used; only an exception from the lookup is
                // logged, and the callback below runs either way.
                try {
                    (ServiceRegistry.getService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager).activeNetworkInfo?.isConnected
                } catch (e: Exception) {
                    LoggerHolder.logger.logError()
                }
                LoggerHolder.logger.log()
                callback?.invoke()
            }
        }
    }
}
