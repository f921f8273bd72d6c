// Stands for the strict-mode page's launcher of the device-admin screen (the page's
// ManagedActivityResultLauncher, whose result StrictModeActions 1 stores): launchIntent(intent) is
// its launch(intent).
package common

typealias DeviceAdminHolder = androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?>

fun DeviceAdminHolder.launchIntent(intent: android.content.Intent) = launch(intent)
