package app.permissions

import android.app.AppOpsManager
import android.os.Process
import app.context.AppContextHolder

/** The special permissions that the blocking needs, checked for this app. */
object PermissionChecker {
    /** Whether the user gave this app usage access (Settings > Usage access). */
    @JvmStatic
    fun checkUsageAccess(): Boolean {
        val context = AppContextHolder.getAppContext()
        val appOps = context.getSystemService(AppOpsManager::class.java) as AppOpsManager
        // checkOpNoThrow, not unsafeCheckOpNoThrow: the app runs from API 26, and the latter is API 29's.
        @Suppress("DEPRECATION")
        return appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName
        ) == AppOpsManager.MODE_ALLOWED
    }

    /** The same check under the name the blocking service calls. */
    fun hasUsageAccess(): Boolean = checkUsageAccess()
}
