package org.syretec.galvebex.features.wifiStateBlocking

import android.net.wifi.WifiManager
import android.os.Bundle
import app.core.CoinsHost
import app.logging.Logger2
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import services.ServiceRegistry

class WifiSsidDetectActivity : CoinsHost() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null manager or missing connection info gives an empty SSID.
        val wifiManager =
            ServiceRegistry.getSystemService(WIFI_SERVICE) as WifiManager?

         var ssid = wifiManager?.connectionInfo?.ssid ?: ""
        // The platform reports "<unknown ssid>" when the name is unavailable, and it is stored as
        // "". Other values are kept as returned, including any surrounding quotes.
        ssid =
            if (ssid != "<unknown ssid>") ssid else ""
        GalvebexSharedPrefs.WIFI_NETWORK_CURRENTLY_SELECTED = ssid
        Logger2.debug()
        finish()
    }
}
