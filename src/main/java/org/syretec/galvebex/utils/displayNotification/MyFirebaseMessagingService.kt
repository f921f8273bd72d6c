/*
 * Turns incoming push messages into local notifications, choosing the text and channel from the
 * data entry "flag". Each recognised flag builds a title and description from string resources and
 * data fields such as "username" or "friendUsername", then hands them to NotificationHelper. The
 * winner branch also rewrites the saved group session, and the join branch starts a
 * QuickSessionJoinTask. A flag that matches no branch, including a missing one, shows nothing. New
 * messaging tokens are written to shared prefs when the service reports them.
 */
package org.syretec.galvebex.utils.displayNotification

import app.resources.StringResources
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.focus.session.QuickSessionJoinTask
import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.data.GroupSessionData
import timber.log.Timber
import app.notification.NotificationHelper

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.d("onMessageReceived: ")
        try {
            val data = remoteMessage.data
            val notification = remoteMessage.notification
            // The notification part is null for data-only messages, so the app name stands in as
            // the title.
            val title = notification?.title ?: getString(StringResources.app_name)


            val description = notification?.body.orEmpty()
            // A missing flag becomes the empty string, which no branch matches.
            val flag = data["flag"] ?: ""
            Timber.d(title)
            Timber.d("onMessageReceived: **==>>description==>> $description")
            Timber.d("onMessageReceived: **==>>flag==>> $flag")
            Timber.d(data.toString())
            val payload = mapOf("title" to title, "description" to description)
            when {
                flag == "winner" -> {
                    // Kotlin string templates render a missing "username" entry as the text null.
                    val title = "${getString(StringResources.room_winner_title)} ${data["username"]} \uD83C\uDFC6"
                    val description = getString(StringResources.room_winner_desc)
                    // Mark the saved group session as exited
                    AppUtils.fromJson<GroupSessionData>(GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA)
                        ?.copy(exitRoom = true)
                        ?.let {
                            // Runs only when fromJson returns a session; on null the chain skips
                            // the write, and the notification below is still shown.
                            GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA = AppUtils.toJson(it)
                        }
                    NotificationHelper.showNotificationDefaultChannel(
                        channelId = "room_related_notification",
                        payload = mapOf("title" to title, "description" to description)
                    )
                }

                // The loser title uses "username" while the description names "friendUsername".
                flag == "loser" -> {
                    NotificationHelper.showNotificationDefaultChannel(
                        channelId = "room_related_notification",
                        payload = mapOf(
                            "title" to "${getString(StringResources.room_looser_title)} ${data["username"]} \uD83C\uDF1F",
                            "description" to "${data["friendUsername"]} ${getString(StringResources.room_looser_desc)}"
                        )
                    )
                }

                flag == "inactive_room" -> {
                    NotificationHelper.showNotificationDefaultChannel(
                        channelId = "room_related_notification",
                        payload = mapOf(
                            "title" to "\uD83D\uDEA8 ${data["username"]}, ${getString(StringResources.inactive_room_title)}",
                            "description" to getString(StringResources.inactive_room_desc)
                        )
                    )
                }

                flag == "inform_on_join" -> {
                    val payload = mapOf(
                        "title" to "✨ ${data["friendUsername"]} ${getString(StringResources.inform_join_title)}",
                        "description" to getString(StringResources.inform_join_desc)
                    )
                    // The join task runs only when a room id is present; the friend's name may be
                    // null and is passed on as is.
                    val roomID = data["roomId"] as String?
                    val userName = data["friendUsername"] as String?
                    if (roomID != null) {
                        QuickSessionJoinTask(roomID, userName).runOnIO()
                    }
                    NotificationHelper.showNotificationDefaultChannel(
                        channelId = "room_related_notification",
                        payload = payload
                    )
                }

                flag == "room_already_filled" -> {
                    NotificationHelper.showNotificationDefaultChannel(
                        channelId = "room_related_notification",
                        payload = mapOf(
                            "title" to "${getString(StringResources.room_is_already_filled)} ${data["username"]}! \uD83D\uDEAB",
                            "description" to "${getString(StringResources.sorry)}, ${data["username"]}, ${getString(StringResources.room_already_filled_desc)}"
                        )
                    )
                }

                // This branch uses its own channel and only fixed resource text, with no data
                // fields.
                flag == "instagram_challenge" -> {
                    NotificationHelper.showNotificationDefaultChannel(
                        channelId = "instagram_challenge_notification",
                        payload = mapOf(
                            "title" to getString(StringResources.instragram_challenge_title),
                            "description" to getString(StringResources.instagram_challenge_desc)
                        )
                    )
                }

                // Unlike the other branches, the raw data map is passed as the payload, so its own
                // entries are what NotificationHelper receives.
                flag == "customer_ticket_reply" -> {
                    NotificationHelper.showNotificationDefaultChannel(
                        channelId = "open_customer_support",
                        payload = data
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception from parsing, resources or NotificationHelper is caught and logged, so
            // a bad message shows nothing instead of propagating out of the service.
            Timber.w(e, "Exceptione")
        }
    }

    override fun onNewToken(token: String) {
        // Overwrites any previously stored token with the newly issued one.
        GalvebexSharedPrefs.FIREBASE_RECIPIENT_TOKEN = token
        Timber.d(
            "",
        )
    }
}
