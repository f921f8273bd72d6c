package app.notifications

import androidx.core.app.NotificationManagerCompat
import app.context.AppContextHolder

/** Whether the user gave this app notification access (its notification listener is enabled). */
fun isNotificationListenerEnabled(): Boolean {
    val context = AppContextHolder.getAppContext()
    return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
}
