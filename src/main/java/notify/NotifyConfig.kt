/*
 * Every field defaults to null, so an empty config can be built and filled in later.
 */
package notify

import android.app.NotificationManager

data class NotifyConfig(
    var notificationManager: NotificationManager? = null,
    var defaultHeader: Header? = null,
    var defaultProgress: gj.a? = null,
    var defaultAlerting: AlertConfig? = null
)
