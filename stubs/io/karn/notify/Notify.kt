// Stand-in for the Notify library (io.karn.notify), which this registry does not serve: it builds
// a notification from the creator's blocks with NotificationCompat, makes the alerting channel
// and posts the notification through NotificationManager.
package io.karn.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import io.karn.notify.entities.Payload

class Notify private constructor(internal val context: Context) {
    companion object {
        @JvmStatic
        fun with(context: Context) = NotifyCreator(Notify(context.applicationContext))

        @JvmStatic
        fun cancelNotification(context: Context, id: Int) = NotificationManagerCompat.from(context).cancel(id)
    }
}

class NotifyCreator internal constructor(private val notify: Notify) {
    private var content = Payload.Content.BigText()
    private val header = Payload.Header()
    private val meta = Payload.Meta()
    private var alerts = Payload.Alerts("application_notification")

    fun asBigText(init: Payload.Content.BigText.() -> Unit) = apply { content = Payload.Content.BigText().apply(init) }

    fun header(init: Payload.Header.() -> Unit) = apply { header.init() }

    fun meta(init: Payload.Meta.() -> Unit) = apply { meta.init() }

    fun alerting(key: String, init: Payload.Alerts.() -> Unit) = apply { alerts = Payload.Alerts(key).apply(init) }

    /** Posts the notification under id (a new one when null) and returns that id. */
    fun show(id: Int? = null): Int {
        val context = notify.context
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(alerts.channelKey, alerts.channelName, alerts.channelImportance + 3).apply {
                    description = alerts.channelDescription
                    if (alerts.lightColor != 0) { enableLights(true); lightColor = alerts.lightColor }
                }
            )
        }
        val builder = NotificationCompat.Builder(context, alerts.channelKey)
            .setSmallIcon(header.icon)
            .setContentTitle(content.title)
            .setContentText(content.text)
            .setStyle(NotificationCompat.BigTextStyle()
                .setBigContentTitle(content.title)
                .bigText(content.bigText?.takeIf { it.isNotEmpty() } ?: content.expandedText ?: content.text))
            .setContentIntent(meta.clickIntent)
            .setAutoCancel(true)
            .setPriority(alerts.channelImportance)
        header.color?.let { builder.setColor(it) }
        val notificationId = id ?: (System.currentTimeMillis() and 0x7fffffff).toInt()
        manager.notify(notificationId, builder.build())
        return notificationId
    }
}
