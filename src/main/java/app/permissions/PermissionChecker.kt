package app.permissions

import android.app.AppOpsManager
import android.os.Process
import app.context.AppContextHolder

/** Whether the user has given this app the permissions that the blocking rests on. */
object PermissionChecker {
    /** Usage access (Settings > Usage access), which UsageStatsManager needs to see the app in front. */
    fun hasUsageAccess(): Boolean {
        val context = AppContextHolder.getContext()
        val appOps = context.getSystemService(AppOpsManager::class.java) ?: return false
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }
}
