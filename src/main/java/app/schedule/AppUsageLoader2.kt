/*
 * Builds the app list that the schedule screens pick from, and also hands out the preset
 * blockings, the stored schedules and the picker state. loadAppUsageList reads usage totals once,
 * walks every launcher package to attach a label, an icon and the foreground time, then drops the
 * ignored packages and sorts what is left. The preset factories sit in the companion, so each
 * getBlockings call builds new preset objects rather than sharing cached ones.
 */
package app.schedule

import app.resources.StringResources
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.context.AppContextHolder
import imaging.drawableToBitmap
import app.graphics.AppIcon
import app.links.AppUtils
import time.Clock
import app.ui.components2.UiHelpers
import app.usage.monitor.AppBlockUtils
import app.usage.monitor.UsageStatsRepository
import org.syretec.galvebex.features.scheduleSession.data.ScheduleBlockingData
import database.GalvebexDatabaseProvider
import kotlinx.coroutines.flow.first
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import selection.SelectionMode
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

class AppUsageLoader2 {
    suspend fun loadAppUsageList(): List<AppUsageInfo> {
        // The window runs from the startOfDay of the point three days back up to now, so it covers
        // more than three full days.
        val startTime = Clock().minusDays(3).startOfDay().millis
        val now = Clock().millis

        // These packages are left out of the result: the default home app, this app, the "android"
        // package and one fixed launcher package.
        val ignorePackages = listOf(
            AppUtils.getDefaultHomePackage(),
            AppContextHolder.getContext().packageName,
            "android",
            "com.sec.android.app.launcher"
        )

        // Totals are read once for the whole window; the list may hold null entries, which is why
        // the lookup below uses a safe call.
        val usageInfoMap = UsageStatsRepository.loadUsageInfoWithIcons(startTime, now, 0)

        val allLauncherPackages = AppUtils.getLauncherPackages(AppContextHolder.getContext())
        val allApps = allLauncherPackages.map { packageName ->
            val appName = AppUtils.getAppLabel(AppContextHolder.getContext(), packageName)
            val drawableIcon = AppUtils.getAppIcon(AppContextHolder.getContext(), packageName)
            // The icon stays null when the app has no drawable or the bitmap conversion returns
            // null, so a missing icon never drops the app.
            val appIcon = drawableIcon?.let {
                // The pixel size is recomputed for each app; 40 dp gives 40 px at density 1 and
                // 120 px at density 3.
                val iconSize = UiHelpers.dpToPx(40).toInt()
                val imageBitmap = it.drawableToBitmap(iconSize, iconSize)
                imageBitmap?.let { AppIcon(bitmap = it) }
            }
            // This is a linear search for each app, so the cost grows with launcher apps times
            // usage entries. An app with no entry gets 0 ms, so it is still listed.
            val usageInfo = usageInfoMap.find { it?.packageName == packageName }
            AppUsageInfo(
                packageName = packageName,
                timeInForeground = usageInfo?.timeInForeground ?: 0L,
                appName = appName,
                imageBitmap = appIcon
            )
        }

        // Filtering runs after all icons are built, so ignored packages still pay the bitmap cost.
        return allApps.filter {
            !AppBlockUtils.listContainsPackage(it.packageName, ignorePackages)
        }.sortedWith(ForegroundTimeComparator())
    }

    /** The picker the schedule editor shows last (a Compose state: the time row's dialog follows it). */
    var selection: SelectionMode by mutableStateOf(SelectionMode.NONE)
        /**
         * Only saveSelection writes this value, and Compose readers recompose when it changes.
         */
        private set

    /**
     * Brings the active-schedule list in step with the stored schedules: the ones running now are
     * marked active, the ones that ended pay their coins.
     */
    suspend fun syncScheduledSessions() {
        ScheduleSessionUtils.filterActiveSchedules(getSessions())
    }

    /** The preset blockings: bed time, morning and work time. */
    suspend fun getBlockings(): List<ScheduleBlockingData> =
        listOf(bedTimeSchedule(), morningSchedule(), workTimeSchedule())

    /** The stored schedules. */
    suspend fun getSessions(): List<ScheduleBlockingItemModel> =
        GalvebexDatabaseProvider.getInstance().scheduleDao().observeAll().first()

    /**
     * Nothing here suspends, and the new value is visible as soon as the assignment runs.
     */
    suspend fun saveSelection(value: SelectionMode) {
        selection = value
    }

    companion object {
        /**
         * Presets hold whole hours only. Bed time runs from 22 to 6, so its end hour is lower than
         * its start, and users of these values must treat it as crossing midnight.
         */
        fun bedTimeSchedule(): ScheduleBlockingData {
            val stringResId = StringResources.bed_time

            // Only the title is localized; the description is a fixed English string that repeats
            // the hours by hand, so both must be edited together.
            return ScheduleBlockingData(
                emoji = "😴",
                title = UiHelpers.requireString(stringResId,"resources.getString(stringResId)"),
                description = "Everyday, 10 PM - 6 AM",
                startTimeHour = 22,
                endTimeHour = 6
            )
        }

        fun morningSchedule(): ScheduleBlockingData {
            val stringResId = StringResources.morning

            return ScheduleBlockingData(
                emoji = "🌄",
                title = UiHelpers.requireString(stringResId,"resources.getString(stringResId)"),
                description = "Everyday, 6 AM - 9 AM",
                startTimeHour = 6,
                endTimeHour = 9

            )
        }

        fun workTimeSchedule(): ScheduleBlockingData {
            val stringResId = StringResources.work_time

            return ScheduleBlockingData(
                emoji = "👨\u200D💻",
                title = UiHelpers.requireString(stringResId,"resources.getString(stringResId)"),
                description = "Everyday, 9 AM - 5 PM",
                startTimeHour = 9,
                endTimeHour = 17
            )
        }
    }
}
