/*
 * A suspend function object that runs one side effect chosen by the integer label given at
 * construction. Most labels log an analytics event; others show an error toast or dialog, refresh
 * the daily stats widgets or seed the user's website list. It takes a coroutine scope but never
 * uses it. Labels 0 to 18 return Unit, and any other label returns the calling thread's
 * Choreographer instead, which requires a thread with a Looper.
 */
package app.ui.composables

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.Choreographer
import analytics.Analytics
import logging.LoggerHolder
import app.context.AppContextHolder
import app.resources.StringResources
import app.ui.components2.UiHelpers
import app.ui.screens.UiBase
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.utils.widget.dailyStatsWidget.DailyStatsWidgetNew

class WidgetActionCoroutine(private val label: Int) : suspend (CoroutineScope) -> Any? {
    /** The compiled form (arity, completion, label) that withContext callers build. */
    constructor(arity: Int, completion: Any?, label: Int) : this(label)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (label) {
            // Labels 0 to 2 do nothing and fall through to return Unit.
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> {
                Analytics.logEvent(
                    "sessionPage",
                    "WidgetIntroScreen",
                    "widget_dialog_shown"
                )
            }
            4 -> {
                LoggerHolder.logger.debug()
            }
            5 -> {
                Analytics.logEvent(
                    "focusSessionPage",
                    "FocusDuoPage",
                    "open"
                )
            }
            6 -> {
                Analytics.logEvent(
                    "focusSessionPage",
                    "FocusSessionJoinRoom",
                    "open"
                )
            }
            7 -> {
                Analytics.logEvent(
                    "focusSessionPage",
                    "FocusShareWithFriend",
                    "open"
                )
            }
            8 -> {
                Analytics.logEvent(
                    "rating",
                    "RatingPopup",
                    "open_rating_popup"
                )
            }
            9 -> {
                UiHelpers.showToast(UiHelpers.getStringResource(StringResources.something_wrong_try_again))
            }
            10 -> {
                // Labels 10 and 11 show the same alert dialog, while label 9 shows the same
                // message as a toast.
                UiBase.showAlertDialog(StringResources.something_wrong_try_again)
            }
            11 -> {
                UiBase.showAlertDialog(StringResources.something_wrong_try_again)
            }
            12 -> {
                Analytics.logEvent(
                    "",
                    "UserFeedbackHome",
                    "open_user_feedback"
                )
            }
            13 -> {
                Analytics.logEvent(
                    "inviteFriend",
                    "FreeTrailEndPopup",
                    "open_page"
                )
            }
            14 -> {
                Analytics.logEvent(
                    "instaShare",
                    "InstaFreeTrailActivePopup",
                    "show"
                )
            }
            15 -> {
                // Asks the daily stats widgets to refresh
                try {
                    // Sends an explicit broadcast to the widget provider class with every id
                    // currently placed for it, so all placed instances get the update; with no
                    // widgets placed, the id array is empty.
                    AppContextHolder.getContext().let { context ->
                        val intent = Intent(context, DailyStatsWidgetNew::class.java).apply {
                            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                            putExtra(
                                AppWidgetManager.EXTRA_APPWIDGET_IDS,
                                AppWidgetManager.getInstance(context)
                                    .getAppWidgetIds(ComponentName(context, DailyStatsWidgetNew::class.java))
                            )
                        }
                        context.sendBroadcast(intent)
                    }
                } catch (e: Exception) {
                    // Any failure in getting the context, looking up the ids or sending the
                    // broadcast is logged and swallowed, so the call still returns Unit.
                    LoggerHolder.logger.error()
                }
            }
            16 -> {
                GalvebexSharedPrefs.let { prefs ->
                    if (prefs.USER_ADDED_WEBSITE_LIST.isEmpty()) {
                        // There are 25 default domains, added in this order.
                        val autoList = listOf(
                            "facebook.com", "youtube.com", "instagram.com", "whatsapp.com",
                            "tiktok.com", "twitter.com", "snapchat.com", "linkedin.com",
                            "reddit.com", "pinterest.com", "wechat.com", "telegram.org",
                            "discord.com", "quora.com", "weibo.com", "kuaishou.com",
                            "clubhouse.com", "medium.com", "vk.com", "twitch.tv",
                            "nextdoor.com", "tumblr.com", "meetup.com", "joinmastodon.org",
                            "flickr.com"
                        )
                        prefs.USER_ADDED_WEBSITE_LIST.addAll(autoList)
                    }
                }
            }
            17 -> {
                Analytics.logEvent(
                    "appDetox",
                    "GalvebexAppDetoxPage",
                    "open_app_detox_page"
                )
            }
            18 -> {
                Analytics.logEvent(
                    "onBoardingFlow",
                    "WelcomePage",
                    "welcome_page_open"
                )
            }
            else -> return Choreographer.getInstance()
        }
        // Every label from 0 to 18 reaches this line, because only the else branch returns early.
        return Unit
    }
}
