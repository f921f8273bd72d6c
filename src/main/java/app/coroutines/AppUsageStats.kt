/*
 * Turns per-app foreground time from UsageStatsRepository into lists and chart points for a stats
 * screen, and keeps its home-screen widgets current. The per-app lists match launcher packages
 * against collected usage, drop a fixed set of packages and anything under one minute, then sort
 * by time, longest first. Hourly and weekly totals call loadAppUsageListFromCollection once per
 * window and sum the result, so every window applies the same filters. Chart entries pair a
 * zero-based x index with a time in hours, and the weekly result also names the day with the most
 * time.
 */
package app.coroutines

import app.screen.dimen.ScreenScale as StringResources
import app.context.AppContextHolder
import app.ui.screens.UiBase.Companion.drawableToBitmap
import icons.AppIcon
import app.links.AppUtils
import app.links.DAY_NAMES
import app.links.SHORT_DAY_NAMES
import time.Clock
import time.atDayOfWeek
import time.atHour
import app.usage.monitor.UsageStatsRepository
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.syretec.galvebex.utils.widget.dailyStatsWidget.DailyStatsWidgetNew
import org.syretec.galvebex.utils.widget.dailyStatsWidget.updateAppWidget
import org.syretec.galvebex.features.stats.component.FloatEntry
import org.syretec.galvebex.features.stats.data.StatsGraphDataModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

class AppUsageStats {

    /**
     * Indexed by hour bucket, 0 to 23, so index 0 is midnight; the 25th entry is an empty string
     * that bucket indexes never reach.
     */
    val hourLabels = arrayListOf(
        "12\nAM", "1 AM", "2 AM", "3 AM",
        "4\nAM", "5 AM", "6 AM", "7 AM",
        "8\nAM", "9 AM", "10 AM", "11 AM",

        "12\nPM", "1 PM", "2 PM", "3 PM",
        "4\nPM", "5 PM", "6 PM", "7 PM","8\nPM", "9 PM", "10 PM", "11 PM","")

    suspend fun loadAppUsageList(startTime: Long, endTime: Long): List<AppUsageInfo> {
        // These packages are removed from the result: the home launcher, this app, "android" and
        // one vendor launcher.
        val systemPackages = listOf(
            AppUtils.getDefaultHomePackage(),
            AppContextHolder.getContext().packageName,
            "android",
            "com.sec.android.app.launcher"
        )
        // Usage for the whole window comes from one call, and each launcher package is then looked
        // up in that result.
        val allUsageStats = UsageStatsRepository.instance.loadUsageInfoWithIcons(startTime, endTime, blocks = 1)
        // Only packages returned by getLauncherPackages can appear; a package with no usage record
        // gets 0 and is then dropped by the one-minute filter.
        val appList = AppUtils.getLauncherPackages(AppContextHolder.getContext()).map {
            val appName = AppUtils.getAppLabel(AppContextHolder.getContext(), it)
            val icon = AppUtils.getAppIcon(AppContextHolder.getContext(), it)?.let {
                // Icons are scaled to 40 dp square; if either step yields null, the entry's
                // imageBitmap is null.
                drawableToBitmap(it, StringResources.dpToPx(40).toInt(), StringResources.dpToPx(40).toInt())?.let { AppIcon(it) }
            }
            // find keeps the first match, so if a package is listed twice only its first entry's
            // time is used.
            val usageStat = allUsageStats.find { usageInfo ->
                usageInfo?.packageName == it
            }?.timeInForeground ?: 0L
            // 60000 ms is one minute, so an app used for 59 seconds is left out.
            AppUsageInfo(it, usageStat, appName = appName, imageBitmap = icon)
        }.filter { it.packageName !in systemPackages }
            .filter { it.timeInForeground >= 60000}
            .sortedWith(compareByDescending<AppUsageInfo> { it.timeInForeground })
        return appList
    }

    /**
     * Same rules as loadAppUsageList, but it reads through collectUsageInfo and builds no icons.
     */
    suspend fun loadAppUsageListFromCollection(startTime: Long, endTime: Long): List<AppUsageInfo> {
        val systemPackages = listOf(
            AppUtils.getDefaultHomePackage(),
            AppContextHolder.getContext().packageName,
            "android",
            "com.sec.android.app.launcher"
        )
        val allUsageStats = UsageStatsRepository.collectUsageInfo(1, startTime, endTime)
        val appList = AppUtils.getLauncherPackages(AppContextHolder.getContext()).map {
            val appName = AppUtils.getAppLabel(AppContextHolder.getContext(), it)
            val usageStat = allUsageStats.find { usageInfo ->
                usageInfo?.packageName == it
            }?.timeInForeground ?: 0L
            AppUsageInfo(it, usageStat, appName = appName)
        }.filter { it.packageName !in systemPackages }
            .filter { it.timeInForeground >= 60000}
            .sortedWith(compareByDescending<AppUsageInfo> { it.timeInForeground })
        return appList
    }

    suspend fun getWeeklyGraphData(): List<Pair<FloatEntry, StatsGraphDataModel>> {
        var weekOfDay = 1
        return getHourlyUsageBuckets().map {
            // Whole minutes of usage, expressed in hours
            StatsGraphDataModel(weekOfDay++, (it.second / 60000).toFloat() / 60, it.second, hourLabels[it.first])
        }.map {
            // The x value is weekOfDay minus 1, so 0 to 23; for example 5,400,000 ms is 90 whole
            // minutes, which is 1.5 hours.
            Pair(
                FloatEntry(it.weekOfDay - 1.toFloat(), it.hoursCount.toFloat()),
                it
            )
        }
    }

    suspend fun getHourlyUsageBuckets(): List<Pair<Int, Long>> {
        val today = Clock().startOfDay()
        var hourRef = 0

        // Each bucket's window is its own hour: it opens at the previous iteration's hour (hourRef)
        // and closes at `hour`. Windows that open after the current time are skipped and count as 0.
        return 1.rangeTo(24).mapIndexed { index, hour ->
            val usage = if (today.atHour(hourRef).millis > Clock().millis) {
                // A window that opens after now counts as 0; the hour in progress is still
                // queried, with an end time later than now.
                emptyList()
            } else {
                val startHour = today.atHour(hourRef).millis
                val endHour = today.atHour(hour).millis
                // For example, when hour is 10, hourRef is 9, so the window runs from 09:00 to
                // 10:00 and is stored at index 9.
                loadAppUsageListFromCollection(startHour, endHour)
            }

            // This must come after the query so the next window opens where this one closed.
            hourRef = hour

            // Only apps with at least one minute inside this hour add to the total, so short uses
            // spread over many hours are not counted.
            val totalTime = usage.sumOf { it.timeInForeground }
            index to totalTime
        }
    }

    suspend fun getTotalUsageTime(): Long{
        val startTime = Clock().startOfDay().millis
        val endTime = Clock().millis
        val systemPackages = listOf(
            AppUtils.getDefaultHomePackage(),
            AppContextHolder.getContext().packageName,
            "android",
            "com.sec.android.app.launcher"
        )

        // Entries here are filtered by package and the one-minute rule but are not limited to
        // launcher apps; the sum is capped at the time since midnight, which at 10:00 is
        // 36,000,000 ms.
        return UsageStatsRepository.collectUsageInfo(1, startTime, endTime).
        filter { it?.packageName !in systemPackages }.
        filter { (it?.timeInForeground ?: 0L) >= 60000}
            .sumOf { it?.timeInForeground ?: 0L }.coerceAtMost(endTime - startTime)
    }

    suspend fun getWeeklyStats(): Pair<List<Pair<FloatEntry, StatsGraphDataModel>>, Pair<String, Long>> {
        // The seven loads run one after another inside this scope.
        val usageStats = coroutineScope {
            val today = Clock().startOfDay()
            var dayRef = 1
            // Each day covers its own calendar day, to the next midnight (23 or 25 hours across a clock change).
            1.rangeTo(7).map { day ->
                dayRef = day
                // SHORT_DAY_NAMES and DAY_NAMES are read at day minus 1, so their order must
                // follow the day numbering that atDayOfWeek uses.
                val usage = loadAppUsageListFromCollection(
                    today.atDayOfWeek(dayRef).millis,
                    today.atDayOfWeek(day).plusDays(1).millis
                )

                val totalTime = usage.sumOf { it.timeInForeground }
                day to totalTime // Pairing the day (1-7) with the usage time
            }
        }

        var weekOfDay = 1
        val formattedData = usageStats.map {
            StatsGraphDataModel(
                weekOfDay++,
                (it.second / 60000).toFloat() / 60,
                it.second,
                SHORT_DAY_NAMES[it.first - 1]
            )
        }

        // This starts at an empty name and 0 and compares with a strict less-than, so a week with
        // no usage keeps that pair, and on a tie the earlier day wins.
        var maxUsage = Pair("", 0L)

        usageStats.forEach {
            if (maxUsage.second < it.second)
                maxUsage = Pair(DAY_NAMES[it.first - 1], it.second)
        }

        // The x values run from 0 to 6, one for each day in the order of usageStats.
        val graphData = formattedData.map {
            Pair(
                FloatEntry(it.weekOfDay - 1.toFloat(), it.hoursCount.toFloat()),
                it
            )
        }

        return Pair(graphData, maxUsage)
    }

    /** Today's apps, most used first (the stats page's day). */
    suspend fun getDailyStats(): List<AppUsageInfo> = loadAppUsageList(Clock().startOfDay().millis, Clock().millis)

    /** The apps of the last 30 days, today included, most used first. */
    suspend fun getMonthlyStats(): List<AppUsageInfo> =
        loadAppUsageList(Clock().startOfDay().minusDays(29).millis, Clock().millis)

    /** Today's usage hour by hour, the points of the stats page's graph. */
    suspend fun getConstantStats(): List<Pair<FloatEntry, StatsGraphDataModel>> = getWeeklyGraphData()

    /** Today's total screen time. */
    suspend fun getTotalStats(): Long = getTotalUsageTime()

    /** Brings the home screen's daily stats widgets up to today's figures. */
    suspend fun refreshStats() {
        val context = AppContextHolder.getContext()
        val manager = AppWidgetManager.getInstance(context)
        // The same widget instance is passed to updateAppWidget for every id.
        val widget = DailyStatsWidgetNew()
        // With no widgets placed, the id array is empty and nothing is drawn.
        manager.getAppWidgetIds(ComponentName(context, DailyStatsWidgetNew::class.java))?.forEach { id ->
            updateAppWidget(context, widget, id, manager)
        }
    }

    /** Keeps the widgets at the page's figures, once a minute, for as long as the caller's scope lives. */
    suspend fun observeStats() {
        // The delay comes first, so the first refresh happens a minute after the call; cancelling
        // the caller's scope ends the loop at the delay.
        while (currentCoroutineContext().isActive) {
            delay(60_000L)
            refreshStats()
        }
    }
}
