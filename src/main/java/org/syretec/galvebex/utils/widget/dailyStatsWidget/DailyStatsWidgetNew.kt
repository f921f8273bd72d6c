/*
 * Home-screen widget provider that records whether it is enabled in shared preferences and logs
 * analytics for lifecycle events. It opens the main activity when its tap broadcast arrives.
 * onEnabled and onUpdate both launch updateAppWidget once per widget id on an IO scope.
 * loadAppUsage lists launcher apps with 40 dp icons and foreground time, leaves out the home app,
 * this app and the listed system packages, and sorts the rest with UsageTimeComparator.
 */
package org.syretec.galvebex.utils.widget.dailyStatsWidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import app.coroutines.UsageTimeComparator
import analytics.Analytics
import app.context.AppContextHolder
import app.screen.dimen.ScreenScale as StringResources
import app.links.AppUtils
import app.usage.monitor.UsageStatsRepository
import jo.DailyStatsWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import services.ServiceRegistry
import app.ui.screens.UiBase

/**
 * A class that represents a Daily Stats Widget.
 *
 * This widget provides a daily overview of app usage on the home screen.
 */
class DailyStatsWidgetNew : AppWidgetProvider() {

    /**
     * Each updateAppWidget call runs as its own job on this IO scope; onUpdate and onEnabled
     * return without waiting for them.
     */
    private val widgetScope2 = CoroutineScope(Dispatchers.IO)

    suspend fun loadAppUsage(start: Long, end: Long): List<Pair<Bitmap?, Long>> {
        // These packages are removed after the usage lookup, so they never appear in the returned
        // list.
        val excludedPackages = listOf(
            AppUtils.defaultHome(),
            AppContextHolder.get().packageName,
            "android",
            "com.sec.android.app.launcher", // Samsung Galaxy Launcher package
        )
        val usage = UsageStatsRepository.getAppUsage(start, end, 1) as List<*>
        // The pipeline carries bitmap to (package to time) so the package name is still there for
        // the exclusion filter, then drops it; for example, an app with an icon and 300000
        // foreground time ends up as (bitmap, 300000).
        return AppUtils.getLauncherPackages(AppContextHolder.get())
            .map { pkg ->
                val icon = AppUtils.getAppIcon(AppContextHolder.get(), pkg)
                // A package with no icon keeps a null bitmap instead of being skipped.
                val iconBitmap = icon?.let {
                    UiBase.drawableToBitmap(
                        it,
                        StringResources.dpToPx(40).toInt(),
                        StringResources.dpToPx(40).toInt()
                    )
                }
                // Usage entries are matched by packageName; a launcher package with no entry gets
                // a time of 0 rather than being dropped.
                val usageInfo = usage.firstOrNull { (it as AppUsageInfo?)?.packageName == pkg } as AppUsageInfo?
                iconBitmap to (pkg to (usageInfo?.timeInForeground ?: 0L))
            }
            .filter { it.second.first !in excludedPackages }
            .map { it.first to it.second.second }
            .sortedWith(UsageTimeComparator(5))
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // Only logs on each deletion; the active-widget entry is handled in onDisabled.
        Analytics.log("widget", "DailyStatsWidgetReceiver", "daily_stats_deleted")
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // The widget's class name is removed from the active-widget set once its last
        // instance is deleted.
        GalvebexSharedPrefs.ACTIVE_WIDGETS.remove(DailyStatsWidgetNew::class.java.name)

    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Analytics.log("widget", "DailyStatsWidgetReceiver", "daily_stats_on")
        // Adding the class name here pairs with its removal in onDisabled.
        GalvebexSharedPrefs.ACTIVE_WIDGETS.add(DailyStatsWidgetNew::class.java.name)

        // Initialize ALL specific widget IDs manually
        val widgetIds = (ServiceRegistry.get("appwidget") as AppWidgetManager)
            .getAppWidgetIds(context?.let { ComponentName(it, DailyStatsWidgetReceiver::class.java) })
        // Each returned id gets its own launched update; a null context is passed on to
        // updateAppWidget unchanged.
        if (widgetIds != null) {
            for (widgetId in widgetIds) {
                val appWidgetManager = ServiceRegistry.get("appwidget") as AppWidgetManager
                widgetScope2.launch {
                    updateAppWidget(context, this@DailyStatsWidgetNew, widgetId, appWidgetManager)
                }
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent) {
        super.onReceive(context, intent)
        // Only the DailyStatsWidgetNew action is handled, and only when the intent carries a
        // widget id; other broadcasts reach the base receiver alone.
        when (intent.action) {
            "DailyStatsWidgetNew" -> {
                if (intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)) {
                    Analytics.log(
                        "widget",
                        "DailyStatsWidgetReceiver",
                        "open_stats_from_widget"
                    )
                    // With the required permissions, MainActivity opens with the open_from_widget
                    // extra and the method returns; without them, it opens without the extra.
                    if (AppUtils.hasRequiredPermissions()) {
                        val appContext = AppContextHolder.get()
                        val launchIntent = Intent(AppContextHolder.get(), MainActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK clears any existing task for the
                        // activity, so MainActivity starts as the root of a new task.
                        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        launchIntent.putExtra(
                            "open_from_widget",
                            "stats_widget"
                        )
                        appContext.startActivity(launchIntent)
                        return
                    }
                    val appContext = AppContextHolder.get()
                    val launchIntent = Intent(AppContextHolder.get(), MainActivity::class.java)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    appContext.startActivity(launchIntent)
                }
            }
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Perform this loop procedure for each widget that belongs to this provider
        if (appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                widgetScope2.launch {
                    updateAppWidget(context, this@DailyStatsWidgetNew, appWidgetId, appWidgetManager)
                }
            }
        }
    }


}
