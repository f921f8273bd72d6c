/*
 * Builds and posts the app's notifications through the Notify library, and builds the ongoing
 * notification used for app blocking. showNotification turns a string map into a big-text
 * notification whose id, channel key and intent action all come from one action identifier, and a
 * tap opens MyNotificationActionActivity. showNotificationDefaultChannel puts callers on the
 * miscellaneous channel strings. buildAppBlockingNotification creates its own low-importance
 * channel on Android 8 and later, then returns the built Notification without posting it.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.context.AppContextHolder
import services.ServiceRegistry
import io.karn.notify.Notify
import logging.LoggerHolder
import org.syretec.galvebex.utils.displayNotification.MyNotificationActionActivity
import app.resources.ColorResources
import app.resources.DrawableResources
import app.links.AppUtils
import app.resources.StringResources

object NotificationHelper {
    /**
     * From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is added there; older
     * versions get only FLAG_UPDATE_CURRENT.
     */
    val pendingIntentFlags = if (Build.VERSION.SDK_INT >= 31) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }

    /**
     * Any Exception from cancelling is logged and swallowed, so callers never see it.
     */
    fun cancelNotification(notificationId: Int) {
        try {
            Notify.cancelNotification(AppContextHolder.getContext(), notificationId)
        } catch (e: Exception) {
            LoggerHolder.logger.error()
        }
    }


    fun showNotification(
        data: Map<String, String>,
        actionIdentifier: String,
        notiChannelName: String,
        notiChannelDescription: String
    ) {
        // Deriving the id from the identifier's hashCode makes every call with the same identifier
        // replace the previous notification. The same id is also handed to getPendingIntent and
        // put in the intent extras.
        val notificationId = actionIdentifier.hashCode()
        var title = data["title"] ?: AppUtils.getLocalizedContext().getString(StringResources.app_name)
        var description = data["description"] ?: ""


        val contentIntent = ServiceRegistry.getPendingIntent(
            notificationId, pendingIntentFlags,
            intent = Intent(
                AppContextHolder.getContext(),
                MyNotificationActionActivity::class.java
            ).apply {
                action = actionIdentifier
                putExtra("notificationId", notificationId)
                // Missing keys are sent as empty strings rather than left out, so the receiving
                // activity always finds each of the three extras.
                putExtra("videoId", data["videoId"] ?: "")
                putExtra("type", data["type"] ?: "")
                putExtra("contentUrl", data["contentUrl"] ?: "")
            }
        )

        // This override runs before the empty-description check, so a "daily_feed_motivation" call
        // still shows even when its data has no description.
        if (actionIdentifier == "daily_feed_motivation") {
            description =
                AppUtils.getLocalizedContext().getString(StringResources.detox_session_add_activity_card_message)
            title = "Camera"
        }
        val useNewIcon = Build.VERSION.SDK_INT >= 34

        // Any other call with no description is dropped silently, after the PendingIntent has
        // already been requested.
        if (description.isEmpty()) {
            return
        }


        Notify.with(AppContextHolder.getContext())
            .asBigText {
                this.title = title
                text = description
                bigText = ""
                expandedText = description
            }
            .header {
                // API 34 and later get the newer icon resource.
                icon = if (useNewIcon) DrawableResources.ic_galvebex_new else DrawableResources.ic_galvebex
                color = AppContextHolder.getContext().getColor(ColorResources.colorAccent)
            }
            .meta {
                clickIntent = contentIntent
            }
            .alerting(actionIdentifier) {
                channelName = notiChannelName
                channelDescription = notiChannelDescription
                lightColor = Color.RED
                channelImportance = 1
            }
            .show(notificationId)
    }

    fun showNotificationDefaultChannel(
        channelId: String,
        payload: Map<String, String>
    ) {
        // The channel id given here also becomes the action identifier, so it decides the
        // notification id and the intent action too.
        return showNotification(
            payload,
            channelId,
            NotificationChannelStrings.miscChannelName,
            NotificationChannelStrings.miscChannelDescription
        )
    }


    fun buildAppBlockingNotification(
        title: String,
        message: String,
    ): Notification {

        val channelName = NotificationChannelStrings.miscChannelName
        val channelDescription = NotificationChannelStrings.miscChannelDescription
        // Unlike the hashed ids in showNotification, this id is fixed, and it is used both for the
        // intent extra and for getPendingIntent.
        val notificationId = 186856493


        val notificationBuilder: NotificationCompat.Builder = run {
            val channelId = "app_blocking_service_notification_action"

            val context = AppContextHolder.getContext()

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // 1. Create the PendingIntent for opening the activity
            val pendingContentIntent =
                ServiceRegistry.getPendingIntent(
                    notificationId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    intent = Intent(
                        AppContextHolder.getContext(),
                        MyNotificationActionActivity::class.java
                    ).apply {
                        // The action is the channel id and only the notification id travels as an
                        // extra. This intent is requested immutable, unlike showNotification's
                        // mutable one on API 31 and later.
                        action = channelId
                        putExtra("notificationId", notificationId)
                    }
                )


            // 2. Initialize Builder
            val context1 = AppContextHolder.getContext()

            // Channels exist only from Android 8. Creating a channel whose id already exists does
            // not change its importance, so the low, silent settings here take effect only when
            // the channel is first made.
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                val channel = NotificationChannel(
                    channelId,
                    channelName, // Use the centralized variable
                    NotificationManager.IMPORTANCE_LOW
                )
                channel.apply {
                    description = channelDescription
                    lockscreenVisibility = Notification.VISIBILITY_SECRET
                    setSound(null, null)
                    enableVibration(false)
                }
                notificationManager.createNotificationChannel(channel)

                val context2 = AppContextHolder.getContext()
                NotificationCompat.Builder(context2, channelId)
            } else {

                NotificationCompat.Builder(context1, channelId)
            }

            builder.apply {

                setColor(
                    ContextCompat.getColor(AppContextHolder.getContext(), ColorResources.colorAccent)
                )


                // An empty title falls back to the app name and an empty message falls back to the
                // "active" string. The same message fallback fills the expanded big text.
                setContentTitle(
                    title.ifEmpty { AppUtils.getLocalizedContext().getString(StringResources.app_name) }
                )
                setContentText(
                    message.ifEmpty { AppUtils.getLocalizedContext().getString(StringResources.active) }
                )


                setStyle(NotificationCompat.BigTextStyle().run {
                    bigText(
                        message.ifEmpty {
                            AppUtils.getLocalizedContext().getString(
                                StringResources.active
                            )
                        })
                })


                setPriority(NotificationCompat.PRIORITY_LOW)

                setCategory(NotificationCompat.CATEGORY_PROGRESS)


                setVisibility(NotificationCompat.VISIBILITY_SECRET)
                setSmallIcon(DrawableResources.ic_galvebex)
                setAutoCancel(false)
                // The notification is ongoing and not auto-cancelled, so a tap does not dismiss it
                // and it cannot be swiped away.
                setOngoing(true)
                setSound(null)
                setVibrate(longArrayOf(0))

                // 3. Set Content Intent
                setContentIntent(pendingContentIntent)

                // From Android 12 the system may delay showing a foreground service's
                // notification; FOREGROUND_SERVICE_IMMEDIATE asks for it to appear at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                }
            }
        }


        // The method only builds the notification; posting it is left to the caller.
        val notification = notificationBuilder.build()
        return notification
    }


}
