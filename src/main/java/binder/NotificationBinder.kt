package binder

import android.os.Binder

/** What MyNotificationListenerService hands to a bind from inside the app (not the system's listener bind). */
class NotificationBinder : Binder()
