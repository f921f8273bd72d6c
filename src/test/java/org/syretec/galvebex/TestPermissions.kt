package org.syretec.galvebex

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.os.Process
import android.provider.Settings
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** Gives the app the permissions its blocking asks for: usage access, the notification listener, drawing over apps, notifications. */
fun grantBlockingPermissions(context: Application) {
    shadowOf(context.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
    Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", "${context.packageName}/.Listener")
    ShadowSettings.setCanDrawOverlays(true)
    shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
}
