// Stands for the strict-mode page's launcher of the device-admin screen: launchIntent(intent).
package common

interface DeviceAdminHolder {
    fun launchIntent(intent: android.content.Intent)
}
