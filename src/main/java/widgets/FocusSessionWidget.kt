package widgets

import android.appwidget.AppWidgetProvider

/**
 * The focus-session home-screen widget that the select-widget popup pins when its choice is
 * "focus_session_widget" (ActionDispatcher kind 0). The first commit has no body for it and no
 * choice sets that value (the popup offers the screen-time widget, DailyStatsWidgetNew), so it
 * updates nothing.
 */
class FocusSessionWidget : AppWidgetProvider()
