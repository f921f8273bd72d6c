package org.syretec.galvebex.utils.widget.dailyStatsWidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import org.syretec.galvebex.R
import time.Clock

/**
 * Draws one daily stats widget with today's figures from [widget]'s app usage: the screen time so
 * far, the three most used apps (icon and time), the time of this update, and "view all", which
 * sends the widget the "DailyStatsWidgetNew" broadcast that opens the app. Nothing is drawn without
 * a context or a manager.
 */
suspend fun updateAppWidget(
    context: Context?,
    widget: DailyStatsWidgetNew,
    appWidgetId: Int,
    appWidgetManager: AppWidgetManager?,
) {
    if (context == null || appWidgetManager == null) return
    val now = Clock()
    val usage = widget.loadAppUsage(now.startOfDay().millis, now.millis)
    val views = RemoteViews(context.packageName, R.layout.daily_stats_widget)
    views.setTextViewText(R.id.screen_time_timer, formatUsage(usage.sumOf { it.second }))
    val icons = intArrayOf(R.id.icon1, R.id.icon2, R.id.icon3)
    val times = intArrayOf(R.id.app_name1, R.id.app_name2, R.id.app_name3)
    for (i in icons.indices) {
        val app = usage.getOrNull(i)
        if (app?.first != null) views.setImageViewBitmap(icons[i], app.first) else views.setImageViewBitmap(icons[i], null)
        views.setTextViewText(times[i], app?.let { formatUsage(it.second) } ?: "")
    }
    views.setTextViewText(
        R.id.last_updated,
        context.getString(R.string.last_updated) + " " + "%02d:%02d".format(now.hourOfDay, now.minuteOfHour)
    )
    val open = Intent(context, DailyStatsWidgetNew::class.java)
        .setAction("DailyStatsWidgetNew")
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    views.setOnClickPendingIntent(
        R.id.view_all,
        PendingIntent.getBroadcast(context, appWidgetId, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    )
    appWidgetManager.updateAppWidget(appWidgetId, views)
}

/** A usage time as hours and minutes, e.g. 5,400,000 ms is "1h 30m" and 900,000 ms "15m". */
internal fun formatUsage(millis: Long): String {
    val minutes = millis / 60_000L
    return if (minutes >= 60) "${minutes / 60}h ${minutes % 60}m" else "${minutes}m"
}
