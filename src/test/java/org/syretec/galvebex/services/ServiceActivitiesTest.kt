/*
 * Robolectric tests of small helper activities and the device-admin declaration.
 * WifiSsidDetectActivity is checked against a shadowed Wi-Fi connection: it must store the network
 * name, store an empty value for an unknown one, and finish during launch. FloatingTriggerActivity
 * must finish as soon as it is launched. The admin receiver must resolve from the package manager
 * for the admin-enabled action, and DeviceAdminInfo must be able to parse its meta-data.
 */
package org.syretec.galvebex.services

import android.app.admin.DeviceAdminInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.flotingWindows.activity.FloatingTriggerActivity
import org.syretec.galvebex.features.strictMode.utils.MyDeviceAdminReceiver
import org.syretec.galvebex.features.wifiStateBlocking.WifiSsidDetectActivity

@RunWith(RobolectricTestRunner::class)
class ServiceActivitiesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Installs a fresh WifiInfo as the shadow WifiManager's connection info. The SSID is set only
     * when non-null, so null leaves the shadow's default.
     */
    private fun connectTo(ssid: String?) {
        val info: WifiInfo = ShadowWifiInfo.newInstance()
        if (ssid != null) shadowOf(info).setSSID(ssid)
        shadowOf(context.getSystemService(WifiManager::class.java)!!).setConnectionInfo(info)
    }

    /** NetworkStateReceiver starts it on a Wi-Fi connection: it stores the network's name and closes. */
    @Test
    fun wifiSsidDetectActivityStoresTheConnectedNetwork() {
        connectTo("HomeNet")
        ActivityScenario.launch(WifiSsidDetectActivity::class.java).use { scenario ->
            assertEquals("\"HomeNet\"", GalvebexSharedPrefs.WIFI_NETWORK_CURRENTLY_SELECTED)
            // The check runs right after launch returns, so DESTROYED shows the activity finished
            // itself during launch.
            assertEquals(androidx.lifecycle.Lifecycle.State.DESTROYED, scenario.state)
        }
    }

    @Test
    fun anUnknownNetworkIsStoredAsNone() {
        // A stale value is stored first, so the empty result proves the activity overwrote it.
        GalvebexSharedPrefs.WIFI_NETWORK_CURRENTLY_SELECTED = "Old"
        connectTo(null) // the platform then reports "<unknown ssid>"
        ActivityScenario.launch(WifiSsidDetectActivity::class.java).close()
        assertEquals("", GalvebexSharedPrefs.WIFI_NETWORK_CURRENTLY_SELECTED)
    }

    /** TimerWindowManager starts it to bring the app's task forward for the floating window; it closes at once. */
    @Test
    fun floatingTriggerActivityFinishesAtOnce() {
        // The intent carries NEW_TASK and REORDER_TO_FRONT, and the test asserts only that the
        // activity finishes during launch.
        val intent = Intent(context, FloatingTriggerActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        ActivityScenario.launch<FloatingTriggerActivity>(intent).use { scenario ->
            assertEquals(androidx.lifecycle.Lifecycle.State.DESTROYED, scenario.state)
        }
    }

    /** Uninstall protection: the manifest declares the admin receiver with its policies, so the system can make it an admin. */
    @Test
    fun theDeviceAdminReceiverIsDeclaredWithItsPolicies() {
        val admin = ComponentName(context, MyDeviceAdminReceiver::class.java)
        // The query is limited to this package and asks for GET_META_DATA, because DeviceAdminInfo
        // reads the policies from the receiver's meta-data.
        val receivers = context.packageManager.queryBroadcastReceivers(
            Intent(DeviceAdminReceiverAction).setPackage(context.packageName), android.content.pm.PackageManager.GET_META_DATA
        )
        // single fails if no receiver or more than one matches the admin's class. The
        // DeviceAdminInfo constructor throws if the policies meta-data is missing or malformed.
        val info = DeviceAdminInfo(context, receivers.single { it.activityInfo.name == admin.className })
        assertEquals(admin, info.component)
    }

    private companion object {
        /**
         * This string is the platform's DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED value,
         * which the manifest must declare for the receiver to resolve.
         */
        const val DeviceAdminReceiverAction = "android.app.action.DEVICE_ADMIN_ENABLED"
    }
}
