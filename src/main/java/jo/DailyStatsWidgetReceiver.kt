package jo

/** The daily stats widget's receiver: the widget provider itself (the manifest's only one). */
typealias DailyStatsWidgetReceiver = org.syretec.galvebex.utils.widget.dailyStatsWidget.DailyStatsWidgetNew
