package org.syretec.galvebex

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.os.Process
import android.provider.Settings
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.syretec.galvebex.features.accessibilityService.MyAccessibilityService

/** Gives the app the permissions its blocking asks for: usage access, the notification listener, drawing over apps, notifications. */
fun grantBlockingPermissions(context: Application) {
    shadowOf(context.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
    Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", "${context.packageName}/.Listener")
    ShadowSettings.setCanDrawOverlays(true)
    shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
}

/** Turns the app's accessibility service (MyAccessibilityService) on, as the user does in the device's settings. */
fun grantAccessibilityService(context: Application) {
    Settings.Secure.putInt(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
    Settings.Secure.putString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
        "${context.packageName}/${MyAccessibilityService::class.java.canonicalName}")
}
