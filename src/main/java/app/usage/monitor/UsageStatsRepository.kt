/*
 * Turns usage-stats events into per-package launch counts and foreground time, then picks the five
 * most used apps for several time windows. collectUsageInfo does the counting, and
 * loadUsageInfoWithIcons adds labels and icons to its results. The getFilteredUsage functions
 * choose a window, drop the home screen, this app and two fixed package names, then sort by
 * foreground time. queryRecentPackageUsage supplies daily totals that cap time counted before the
 * window, but only when blocks is non-zero.
 */
package app.usage.monitor

import android.app.usage.UsageEvents.Event
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import app.compose.util.ComposeUtils
import app.links.AppUtils
import app.ui.screens.UiBase
import app.context.AppContextHolder
import app.permissions.PermissionChecker
import app.screen.dimen.d2px
import icons.AppIcon
import logging.LoggerHolder
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import services.ServiceRegistry
import time.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

object UsageStatsRepository {
    /**
     * Returns the object itself, for callers that expect an instance.
     */
    val instance get() = this


    // Sums launches and foreground time per package from resume/pause event pairs
    fun collectUsageInfo(
        blocks: Int, start: Long, end: Long
    ): Collection<AppUsageInfo> {
        // Any exception, including one from the usage-stats service, yields an empty result, which
        // looks the same as no usage at all.
        try {
            val aggregatedInfo = HashMap<String, AppUsageInfo>()
            val hashEvent = HashMap<String, ArrayList<Event>>()
            val usageStatsManager =
                (ServiceRegistry.getService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
            val events = usageStatsManager.queryEvents(start, end)
            // With blocks 0 the daily query is skipped, so the cap on a leading pause is always 24
            // hours plus 10 minutes.
            val lastForegroundTimes: List<Pair<String, Long>> = when (blocks) {
                0 -> {
                    listOf()
                }

                else -> {
                    queryRecentPackageUsage(
                        startTime = start,
                        endTime = end
                    )
                }
            }

            while (events.hasNextEvent()) {
                // A new Event is needed on each pass because getNextEvent fills the object it is
                // given, and these objects are kept in the per-package lists.
                val currentEvent = Event()
                events.getNextEvent(currentEvent)
                // Only resume and pause events count; events arrive in time order, so each
                // package's list is chronological.
                if (currentEvent.eventType == Event.ACTIVITY_RESUMED
                    || currentEvent.eventType == Event.ACTIVITY_PAUSED
                ) {
                    val key = currentEvent.packageName
                    if (aggregatedInfo[key] == null) {
                        aggregatedInfo[key] = AppUsageInfo(key)
                        hashEvent[key] = ArrayList()
                    }
                    hashEvent[key]!!.add(currentEvent)
                }
            }
            for (entry in hashEvent.entries) {
                val n = entry.value.size
                // A package with a single event gets no launch or time from this loop.
                if (n > 1) {
                    var i = 0
                    // Each adjacent pair is examined once. Example: R@1000, P@4000, R@5000, P@6000
                    // gives pairs (R,P), (P,R), (R,P), which is two launches and 3000 + 1000 =
                    // 4000 ms. A resume as the last event adds neither, since it has no successor.
                    while (i < n - 1) {
                        val firstEvent = entry.value[i]
                        val secondEvent = entry.value[i + 1]
                        if (firstEvent.eventType == Event.ACTIVITY_RESUMED) {
                            aggregatedInfo[secondEvent.packageName]!!.launchCount += 1
                        }
                        if (firstEvent.eventType == Event.ACTIVITY_RESUMED && secondEvent.eventType == Event.ACTIVITY_PAUSED) {
                            val diff = secondEvent.timeStamp - firstEvent.timeStamp
                            aggregatedInfo[firstEvent.packageName]!!.timeInForeground += diff
                        }
                        i++
                    }
                }
                // A session that began before the window opened ends with a pause as its first event
                if (entry.value[0].eventType == Event.ACTIVITY_PAUSED) {
                    // The cap is the package's daily foreground total from its first match, which
                    // is the most recently used bucket because that list is sorted by last use;
                    // with no match the cap is 24 hours.
                    val dayAgoLastTimeUsed =
                        lastForegroundTimes.find { it.first == entry.value[0].packageName }?.second
                            ?: 24.hours.toLong(DurationUnit.MILLISECONDS)
                    val value = (entry.value[0].timeStamp - start)
                    // The time from window start to the pause is added only within the cap plus 10
                    // minutes. Example: start 0, first pause at 600000 ms, blocks 0: 600000 ≤
                    // 86400000 + 600000, so 10 minutes are added.
                    if (value <= dayAgoLastTimeUsed + 10.minutes.toLong(
                            DurationUnit.MILLISECONDS
                        )
                    ) {
                        aggregatedInfo[entry.value[0].packageName]!!.timeInForeground += value
                    }
                }
            }
            return aggregatedInfo.values
        } catch (e: Exception) {
            LoggerHolder.logger.logError()
            return ArrayList()
        }
    }

    /**
     * The window runs from the start of the day Clock().minusDays(1) gives to 23:59 of that day.
     * Every daily bucket returned for that range is added, whatever its package. Without usage
     * access the result is 0.
     */
    fun getTodayTotalForegroundMillis(): Long {
        var total = 0L
        if (PermissionChecker.hasUsageAccess()) {
            val startTs = Clock().minusDays(1).withTimeAtStartOfDay().millis
            val endTs =
                Clock(startTs).withHourOfDay(23).withMinuteOfHour(59).millis
            LoggerHolder.logger.log()
            (ServiceRegistry.getService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
                .queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTs, endTs)
                .forEach { total += it.totalTimeInForeground }
        }
        return total
    }

    suspend fun getFilteredUsageWithTotal(): Pair<List<AppUsageInfo?>, Long> {
        val windowStart =
            Clock().minusDays(1).withTimeAtStartOfDay().millis
        val endOfDay = Clock(windowStart).withHourOfDay(23).withMinuteOfHour(59)
        // Sets the seconds to 59, so the window ends at 23:59:59 of the same day.
        val windowEnd =
            endOfDay.withMillis(endOfDay.chronology.secondOfMinute().set(endOfDay.millis, 59)).millis
        LoggerHolder.logger.log()
        val items =
            loadUsageInfoWithIcons(
                startTime = windowStart,
                endTime = windowEnd,
                blocks = 0
            )

        // The total is taken before filtering, so it includes the home screen, this app and the
        // fixed packages that the top-five list leaves out.
        val totalMs = items.sumOf { it?.timeInForeground ?: 0L }

        val blockedPackages =
            AppBlockUtils.run {
                listOf(
                    AppUtils.getDefaultHomePackage(), AppContextHolder.getContext().packageName,
                    "android", "com.sec.android.app.launcher"
                ).toMutableList()
            }

        // Items whose package matches any of the excluded names are dropped before sorting.
        val filtered =
            items.filter { item ->
                AppBlockUtils.run {
                    !listContainsPackage(
                        item?.packageName ?: "",
                        listOfString = blockedPackages
                    )
                }
            }

        // Sorted by foreground time, largest first; with fewer than five items, all of them are
        // returned.
        val top5 = filtered
            .sortedByDescending { it?.timeInForeground }
            .take(5)

        return top5 to totalMs
    }

    suspend fun getFilteredUsageList(): List<AppUsageInfo?> {
        // Returns an empty list without usage access, before any query is made.
        if (PermissionChecker.hasUsageAccess().not()) return listOf()
        val windowStart =
            Clock().minusDays(7).withTimeAtStartOfDay().millis
        val windowEnd =
            Clock().millis
        LoggerHolder.logger.log()
        val items =
            loadUsageInfoWithIcons(
                startTime = windowStart,
                endTime = windowEnd,
                blocks = 0
            )

        val blockedPackages =
            AppBlockUtils.run {
                listOf(
                    AppUtils.getDefaultHomePackage(), AppContextHolder.getContext().packageName,
                    "android", "com.sec.android.app.launcher"
                ).toMutableList()
            }

        val filtered =
            items.filter { item ->
                AppBlockUtils.run {
                    !listContainsPackage(
                        item?.packageName ?: "",
                        listOfString = blockedPackages
                    )
                }
            }

        val top5 = filtered
            .sortedByDescending { it?.timeInForeground }
            .take(5)

        return top5
    }

    suspend fun getFilteredUsageSince(): List<AppUsageInfo?> {
        if (PermissionChecker.hasUsageAccess().not()) return listOf()
        val windowStart =
            ComposeUtils.createDefaultBuilder().millis
        val windowEnd =
            Clock().millis
        LoggerHolder.logger.log()
        val items =
            loadUsageInfoWithIcons(
                startTime = windowStart,
                endTime = windowEnd,
                blocks = 0
            )

        val blockedPackages =
            AppBlockUtils.run {
                listOf(
                    AppUtils.getDefaultHomePackage(), AppContextHolder.getContext().packageName,
                    "android", "com.sec.android.app.launcher"
                ).toMutableList()
            }

        val filtered =
            items.filter { item ->
                AppBlockUtils.run {
                    !listContainsPackage(
                        item?.packageName ?: "",
                        listOfString = blockedPackages
                    )
                }
            }

        val top5 = filtered
            .sortedByDescending { it?.timeInForeground }
            .take(5)

        return top5
    }

    fun queryRecentPackageUsage(
        startTime: Long,
        endTime: Long
    ): ArrayList<Pair<String, Long>> {
        val mainIntent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        // Only packages with a launcher activity are kept, so packages that cannot be opened from
        // the launcher drop out.
        val launchablePackageNames =
            AppContextHolder.getContext().packageManager.queryIntentActivities(mainIntent, 0)
                .map { it.activityInfo.packageName }
        // The same package can appear once per daily bucket; sorting by last use puts its most
        // recent bucket first.
        return (ServiceRegistry.getService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
            .queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime)
            .filter { it.packageName in launchablePackageNames }
            .sortedByDescending { it.lastTimeUsed }
            .map { it.packageName to it.totalTimeInForeground }
            .let { ArrayList(it) }
    }

    suspend fun loadUsageInfoWithIcons(
        startTime: Long,
        endTime: Long,
        blocks: Int
    ): List<AppUsageInfo?> =
        collectUsageInfo(
            blocks,
            startTime,
            endTime
        ).map {
            // Each item is copied with its label and a 40 dp square icon; the icon stays null when
            // the app has no icon or the bitmap conversion returns null.
            it?.copy(
                appName = AppUtils.getAppLabel(
                    AppContextHolder.getContext(), it.packageName
                ),
                imageBitmap = AppUtils.getAppIcon(
                    AppContextHolder.getContext(), it.packageName
                )?.let { drawable ->
                    UiBase.drawableToBitmap(
                        drawable,
                        40.d2px.toInt(),
                        40.d2px.toInt()
                    )?.let { bitmap -> AppIcon(bitmap) }
                })
        }

    /** collectUsageInfo under the name the screen-time limit check calls. */
    fun getAppUsageInfo(blocks: Int, start: Long, end: Long) = collectUsageInfo(blocks, start, end)

    /** Launches and foreground time per package between [start] and [end] (collectUsageInfo). */
    fun getAppUsage(start: Long, end: Long, blocks: Int): List<AppUsageInfo> = collectUsageInfo(blocks, start, end).toList()
}
