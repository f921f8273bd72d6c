/*
 * Handles taps on the app's notifications: onCreate reads the incoming intent's action string and
 * runs the one matching branch, and every branch then ends with finish(). Most branches record an
 * analytics event, then open MainActivity, a browser page or a web view, and then dismiss the
 * notification through NotificationHelper. The three companion helpers share one pattern that
 * several branches reuse. Each builds a MainActivity intent carrying an "open_from_notification"
 * extra that names the destination, starts it from the application context, and logs any
 * exception. It then cancels the notification whether or not the start succeeded.
 */
package org.syretec.galvebex.utils.displayNotification

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import app.ui.components2.getCurrentUser
import analytics.Analytics
import app.context.AppContextHolder
import app.core.CoinsHost
import app.links.AppUtils
import app.links.SupportLink
import app.links.UninstallLink
import logging.LoggerHolder
import app.usage.monitor.AppBlockUtils
import app.notification.NotificationHelper
import app.resources.StringResources
import app.webview.WebViewLauncher

import org.syretec.galvebex.features.mainActivityPage.MainActivity

/**
 * Extends CoinsHost; all of its own work happens in onCreate, which ends by finishing the
 * activity.
 */
class MyNotificationActionActivity : CoinsHost() {

    companion object {
        /**
         * Opens MainActivity with destination "open_invite_page"; the 1pm and 7pm actions route
         * here. The cancel sits after the try/catch, so the notification is dismissed even when
         * startActivity throws. Because it is in the companion and uses only the application
         * context, it needs no activity instance.
         */
        fun openInvitePage(notificationId: Int) {
            try {
                val intent = Intent(AppContextHolder.appContext(), MainActivity::class.java)
                // Starting an activity from the application context rather than from an activity
                // requires FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK removes any existing task for
                // MainActivity, so it starts fresh and receives the extra.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("open_from_notification", "open_invite_page")
                AppContextHolder.appContext().startActivity(intent)
            } catch (e: Exception) {
                LoggerHolder.logger.log()
            }
            NotificationHelper.cancelNotification(notificationId)
        }

        /**
         * Same as openInvitePage but with destination "open_invite_page_popup". It also tracks an
         * "open_app" event first, so every branch that calls it records two events: its own
         * action, then "open_app". Failures go to logError instead of log.
         */
        fun openInvitePagePopup(notificationId: Int) {
            Analytics.track(
                category = "Notification",
                fileName = "MyNotificationActionService",
                action = "open_app"
            )
            try {
                val intent = Intent(AppContextHolder.appContext(), MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("open_from_notification", "open_invite_page_popup")
                AppContextHolder.appContext().startActivity(intent)
            } catch (e: Exception) {
                LoggerHolder.logger.logError()
            }
            NotificationHelper.cancelNotification(notificationId)
        }

        /**
         * Opens MainActivity with destination "open_schedule_page"; used by the
         * "morning_notification" and "app_install_notification_third" actions.
         */
        fun openSchedulePage(notificationId: Int) {
            try {
                val intent = Intent(AppContextHolder.appContext(), MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("open_from_notification", "open_schedule_page")
                AppContextHolder.appContext().startActivity(intent)
            } catch (e: Exception) {
                LoggerHolder.logger.log()
            }
            NotificationHelper.cancelNotification(notificationId)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null intent or a null action matches no case label, so it falls to the else branch and
        // is logged as unknown.
        val action = intent?.action
        // Starts as true and is cleared only by the else branch.
        var isKnownAction = true
        when (action) {


            "app_blocking_service_notification_action" -> {
                // Opens MainActivity without a destination extra, right after the reset. This
                // branch cancels no notification.
                AppBlockUtils.resetKnowledgeState()
                AppContextHolder.appContext().startActivity(Intent(AppContextHolder.appContext(), MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }

            "morning_notification" -> openSchedulePage(
                intent.getIntExtra(
                    "notificationId",
                    0
                )
            )

            "wrap_up_notification_action" -> {
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = "wrap_up_notification_action"
                )
                // getIntExtra returns 0 when the extra is missing, so 0 is then passed to
                // cancelNotification. This branch only records the event and dismisses the
                // notification; it opens nothing.
                val notificationId: Int =
                    intent.getIntExtra("notificationId", 0)
                NotificationHelper.cancelNotification(notificationId)
            }

            "instagram_challenge_notification" -> {
                // lowercase() on this already-lowercase literal returns it unchanged, so the
                // tracked action equals the case label. The same holds for every later branch that
                // does this.
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = "instagram_challenge_notification".lowercase()
                )
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = "open_app"
                )
                try {
                    // Opens MainActivity with no destination extra.
                    val intent = Intent(AppContextHolder.appContext(), MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    AppContextHolder.appContext().startActivity(intent)
                } catch (e: Exception) {
                    LoggerHolder.logger.logError()
                }
                // Cancels the fixed id 186856493 instead of reading "notificationId" from the
                // intent; "room_related_notification" passes the same constant.
                NotificationHelper.cancelNotification(186856493)
            }

            "uninstall_reason_form_action" -> {
                // The id is read once and used both for the log entry and for the cancel at the
                // end.
                val notificationId: Int =
                    intent.getIntExtra("notificationId", 0)
                LoggerHolder.logger.log(notificationId)
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = "open_uninstall_feedback"
                )
                // Passes this activity, not the application context, as the context for opening
                // the uninstall feedback link.
                AppUtils.openInChrome(this, UninstallLink.UNINSTALL_FEEDBACK.value)
                NotificationHelper.cancelNotification(notificationId)
            }

            "show_request_to_purchase_premium_action" -> {
                val notificationId: Int =
                    intent.getIntExtra("notificationId", 0)
                LoggerHolder.logger.log(notificationId)
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = "open_premium_notification"
                )
                try {
                    // Opens MainActivity with no destination extra, the same as the instagram
                    // branch.
                    AppContextHolder.appContext().startActivity(
                        Intent(AppContextHolder.appContext(), MainActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                } catch (e: Exception) {
                    LoggerHolder.logger.logError()
                }
                NotificationHelper.cancelNotification(notificationId)
            }

            "time_base_notification_1pm_first_1" -> {
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = "time_base_notification_1pm_first_1".lowercase()
                )
                // The id comes from the intent, defaulting to 0, and openInvitePage cancels it
                // after the start attempt.
                openInvitePage(
                    intent.getIntExtra(
                        "notificationId",
                        0
                    )
                )
            }

            "time_base_notification_11am_first_1" -> {
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = "time_base_notification_11am_first_1".lowercase()
                )
                try {
                    // Builds the intent inline because the destination "open_profile_page" has no
                    // companion helper. The flags are the same as in the helpers.
                    AppContextHolder.appContext().startActivity(
                        Intent(AppContextHolder.appContext(), MainActivity::class.java).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            putExtra("open_from_notification", "open_profile_page")
                        })
                } catch (e: Exception) {
                    LoggerHolder.logger.log()
                }
                // Runs after the try/catch, so the notification is cancelled even if the start
                // failed.
                NotificationHelper.cancelNotification(
                    intent.getIntExtra(
                        "notificationId",
                        0
                    )
                )
            }

            "time_base_notification_3pm_first_1" -> {
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = "time_base_notification_3pm_first_1".lowercase()
                )
                try {
                    // Same as the 11am branch but with destination "open_focus_page".
                    AppContextHolder.appContext().startActivity(
                        Intent(AppContextHolder.appContext(), MainActivity::class.java).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            putExtra("open_from_notification", "open_focus_page")
                        })
                } catch (e: Exception) {
                    LoggerHolder.logger.log()
                }
                NotificationHelper.cancelNotification(
                    intent.getIntExtra(
                        "notificationId",
                        0
                    )
                )
            }

            "room_related_notification" -> {
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = "room_related_notification".lowercase()
                )
                // Uses the fixed id rather than the intent extra. Together with
                // openInvitePagePopup's own tracking, this branch records
                // "room_related_notification" and then "open_app".
                openInvitePagePopup(186856493)
            }

            "time_base_notification_5pm_first_1" -> {
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = "time_base_notification_5pm_first_1".lowercase()
                )
                // Each popup branch from here on differs from the others only in the action string
                // it tracks. For example, a "time_base_notification_5pm_first_1" tap records that
                // action, then "open_app", then starts MainActivity with "open_invite_page_popup"
                // and cancels the intent's id.
                openInvitePagePopup(
                    intent.getIntExtra(
                        "notificationId",
                        0
                    )
                )
            }

            "time_base_notification_7am_first_1" -> {
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = "time_base_notification_7am_first_1".lowercase()
                )
                openInvitePagePopup(
                    intent.getIntExtra(
                        "notificationId",
                        0
                    )
                )
            }

            "time_base_notification_10pm_first_1" -> {
                // Reading the id before tracking does not change the result; Analytics.track does
                // not take it.
                val notificationId = intent.getIntExtra("notificationId", 0)
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = "time_base_notification_10pm_first_1".lowercase()
                )
                openInvitePagePopup(notificationId)
            }

            "time_base_notification_9pm_first_1" -> {
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = "time_base_notification_9pm_first_1".lowercase()
                )
                openInvitePagePopup(
                    intent.getIntExtra(
                        "notificationId",
                        0
                    )
                )
            }

            "app_install_notification_first" -> {
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = ("app_install_notification_first").lowercase()
                )
                openInvitePagePopup(
                    intent.getIntExtra(
                        "notificationId",
                        0
                    )
                )
            }

            "app_install_notification_second" -> {
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = ("app_install_notification_second").lowercase()
                )
                openInvitePagePopup(
                    intent.getIntExtra(
                        "notificationId",
                        0
                    )
                )
            }

            "app_install_notification_third" -> {
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = ("app_install_notification_third").lowercase()
                )
                // The third install reminder goes to the schedule page, while the first and second
                // open the invite popup.
                openSchedulePage(
                    intent.getIntExtra(
                        "notificationId",
                        0
                    )
                )
            }

            "time_base_notification_9am_first_1" -> {
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = ("time_base_notification_9am_first_1").lowercase()
                )
                openInvitePagePopup(
                    intent.getIntExtra(
                        "notificationId",
                        0
                    )
                )
            }

            "time_base_notification_9am_first_2" -> {
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = ("time_base_notification_9am_first_2").lowercase()
                )
                openInvitePagePopup(
                    intent.getIntExtra(
                        "notificationId",
                        0
                    )
                )
            }

            "time_base_notification_7pm_first_1" -> {
                Analytics.track(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = ("time_base_notification_7pm_first_1").lowercase()
                )
                // Routes to openInvitePage, not the popup variant, so only this branch's own event
                // is tracked.
                val notificationId = intent.getIntExtra("notificationId", 0)
                openInvitePage(notificationId)
            }

            "open_customer_support" -> {
                // The category "notification" and fileName "MyNotificationActionActivity" differ
                // from the values every other branch sends, which matters when filtering these
                // events.
                Analytics.track(
                    category = "notification",
                    fileName = "MyNotificationActionActivity",
                    action = "open_customer_support"
                )
                val email = getCurrentUser()?.email
                // With no user or an empty email, nothing opens and no notification is cancelled,
                // but the activity still finishes.
                if (!email.isNullOrEmpty()) {
                    val customerSupportUrl = SupportLink.SUPPORT_URL.value
                        .replace("#email#", Uri.encode(getCurrentUser()?.email ?: ""))
                        .replace("#uid#", (getCurrentUser()?.uid).toString())
                    // The web view title is the customer_support string, loaded through the
                    // application context's resources.
                    WebViewLauncher.openWebView(
                        this,
                        customerSupportUrl,
                        AppContextHolder.appContext().resources.getString(StringResources.customer_support)
                    )
                }
            }

            else -> {
                // Only the else branch marks the action as unknown; every listed action keeps the
                // flag true.
                isKnownAction = false
            }
        }
        if (!isKnownAction) {
            // Unknown actions are only logged; no notification is cancelled and nothing is opened.
            LoggerHolder.logger.log()
        }
        // Runs on every path, after any start request, so this activity never stays on screen or
        // in the back stack.
        finish()
    }
}
