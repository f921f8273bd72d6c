// Stand-in for the Notify library's default config as ApiCompat reads it
// (NotificationManagerHolder.instance.manager: the system NotificationManager).
package app.res

import android.app.NotificationManager
import android.content.Context
import app.context.AppContextHolder

class NotificationManagerHolder private constructor() {
    val manager: NotificationManager?
        get() = AppContextHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

    companion object {
        @JvmField
        val instance = NotificationManagerHolder()
    }
}
