package org.syretec.galvebex.utils.widget.dailyStatsWidget

import android.appwidget.AppWidgetManager
import android.content.Context
import io.updateWidget3

/**
 * Draws one daily stats widget with [widget]'s app usage: the first commit's drawing,
 * io.WidgetUpdateCoroutine's [updateWidget3], in the form the widget and the stats page call it.
 */
suspend fun updateAppWidget(
    context: Context?,
    widget: DailyStatsWidgetNew,
    appWidgetId: Int,
    appWidgetManager: AppWidgetManager?,
) = widget.updateWidget3(context, appWidgetId, appWidgetManager)
