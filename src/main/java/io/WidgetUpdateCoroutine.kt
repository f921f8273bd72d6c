/*
 * Fills the daily-stats home-screen widget with app usage measured from the time given by
 * createDefaultBuilder up to now. It shows durations and icons for up to three entries, the total
 * time and an update time, then sends the views to AppWidgetManager. A separate inline helper
 * moves a t_2 by a given amount. It then syncs a selected-option state with the item now first
 * visible, wrapping that index by the number of options.
 */
package io

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews

import app.compose.util.ComposeUtils.Companion.createDefaultBuilder
import formatting.formatDurationWithPattern
import formatting.formatLocalTime
import g0.t_2
import g1.a1_2
import g1.d1_2
import app.analytics.x_2
import app.resources.ColorResources as Colors
import org.syretec.galvebex.R.layout as Layouts
import app.resources.StringResources as Strings
import app.resources.ViewIds
import time.Clock
import localization.getLocalizedContext
import x.d_2
import org.syretec.galvebex.utils.widget.dailyStatsWidget.DailyStatsWidgetNew

/** The widget's app usage between [startTime] and [endTime] (DailyStatsWidgetNew.loadAppUsage). */
private suspend fun DailyStatsWidgetNew.getUsageStats(startTime: Long, endTime: Long) = loadAppUsage(startTime, endTime)

/**
 * A null appWidgetManager means the views are built but the final update is skipped.
 */
suspend fun DailyStatsWidgetNew.updateWidget3(
    context: Context?,
    appWidgetId: Int,
    appWidgetManager: AppWidgetManager?
) {
    val packageName = context?.packageName

    // Create a RemoteViews object with the correct layout name
    val views1 = RemoteViews(packageName, Layouts.daily_stats_widget)

    // Update the widget content
    val usageStats = getUsageStats(
        startTime = createDefaultBuilder().millis,
        endTime = Clock().millis
    )

    // The total sums every entry returned, not just the three displayed. An empty list gives 0,
    // which takes the under-three-hours colour below.
    val totalTime = usageStats.sumOf { it.second }
    // Each of the three slots is filled only when the list has that index. Missing slots are set
    // to GONE, so one or two entries leave no blank rows. Durations under 3.6e6 ms (one hour) use
    // pattern 11 and longer ones use 110: 45 minutes gives 11, while 90 minutes gives 110.
    if (usageStats.isNotEmpty()) {
        views1.setTextViewText(
            ViewIds.app_name1,
            formatDurationWithPattern(
                durationMs = usageStats[0].second,
                pattern = if (usageStats[0].second < 3.6e+6) 11 else 110,
                includeSeconds = true
            )
        )
    } else {
        views1.setViewVisibility(ViewIds.app_name1, View.GONE)
    }
    if (usageStats.size > 1) {
        views1.setTextViewText(
            ViewIds.app_name2,
            formatDurationWithPattern(
                durationMs = usageStats[1].second,
                pattern = if (usageStats[1].second < 3.6e+6) 11 else 110,
                includeSeconds = true
            )
        )
    } else {
        views1.setViewVisibility(ViewIds.app_name2, View.GONE)
    }
    if (usageStats.size > 2) {
        views1.setTextViewText(
            ViewIds.app_name3,
            formatDurationWithPattern(
                durationMs = usageStats[2].second,
                pattern = if (usageStats[2].second < 3.6e+6) 11 else 110,
                includeSeconds = true
            )
        )
    } else {
        views1.setViewVisibility(ViewIds.app_name3, View.GONE)
    }
    // The total always uses pattern 111, whatever its size.
    views1.setTextViewText(
        ViewIds.screen_time_timer,
        formatDurationWithPattern(
            durationMs = totalTime,
            pattern = 111,
            includeSeconds = true
        )
    )
    views1.setTextViewText(
        ViewIds.last_updated,
        "${d1_2.j(Strings.last_updated, "resources.getString(stringResId)")}: ${
            formatLocalTime(
                Clock()
            )
        }"
    )

    // The limit is 10,800,000 ms. A total of 2 h 59 min gets color_01A661, while exactly 3 h or
    // more gets color_E34C1A.
    val color = if (totalTime < 3 * 60 * 60 * 1000L) { // Less than 3 hours
        getLocalizedContext().getColor(Colors.color_01A661)
    } else { // 3 hours or more
        getLocalizedContext().getColor(Colors.color_E34C1A)
    }
    views1.setTextColor(ViewIds.screen_time_timer, color)
    // Icons follow the same index checks as the duration texts, so each shown duration is paired
    // with the icon from the same entry.
    if (usageStats.isNotEmpty()) {
        views1.setImageViewBitmap(
            ViewIds.icon1,
            usageStats[0].first as Bitmap
        )
    } else {
        views1.setViewVisibility(ViewIds.icon1, View.GONE)
    }
    if (usageStats.size > 1) {
        views1.setImageViewBitmap(
            ViewIds.icon2,
            usageStats[1].first as Bitmap
        )
    } else {
        views1.setViewVisibility(ViewIds.icon2, View.GONE)
    }
    if (usageStats.size > 2) {
        views1.setImageViewBitmap(
            ViewIds.icon3,
            usageStats[2].first as Bitmap
        )
    } else {
        views1.setViewVisibility(ViewIds.icon3, View.GONE)
    }
    // Each widget instance uses its own id as the request code, so each keeps its own
    // PendingIntent, whose extra holds that widget's id.
    val intent = Intent(context, DailyStatsWidgetNew::class.java).apply {
        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        action = DailyStatsWidgetNew::class.java.simpleName
    }

    // Set up click listener on the "view all" view
    views1.setOnClickPendingIntent(
        ViewIds.view_all,
        PendingIntent.getBroadcast(
            context,
            appWidgetId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    )

    // Nothing is shown until this call; every earlier setter only records changes in views1.
    appWidgetManager?.updateAppWidget(appWidgetId, views1)
}

// Scrolls by the given amount, then selects the option at the new position and reports it if it changed
suspend inline fun <T> cycleFontWeight(
    textWeight: t_2,
    textWeightOldValue: Int,
    weightOptions: List<T>,
    crossinline onWeightChanged: (T) -> Unit,
    selectedFontWeight: androidx.compose.runtime.MutableState<T?>
) {
    val animatable = textWeight
    x_2.k(textWeight, textWeightOldValue.toFloat(), d_2.o(0.0F, 0.0F, null, 7))
    // The modulo wraps the visible index into the option list. With 3 options, a first visible
    // index of 7 selects option 1. An empty option list makes the modulo divide by zero and throw.
    if (weightOptions[animatable.firstVisibleItemIndex % weightOptions.size] != selectedFontWeight.value) {
        selectedFontWeight.value = weightOptions[animatable.firstVisibleItemIndex % weightOptions.size]
        // The callback fires only when the selection changes, so repeated calls that land on the
        // same option do not notify.
        onWeightChanged(selectedFontWeight.value!!)
    }
}
