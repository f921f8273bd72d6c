package app.detox2

import androidx.compose.ui.graphics.asImageBitmap

import app.context.AppContextHolder

import app.ui.screens.UiBase as BitmapUtils

import app.screen.dimen.ScreenScale as DimensionUtils

import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

import app.usage.monitor.AppBlockUtils as PackageFilter
import app.usage.monitor.UsageStatsRepository as UsageStatsHelper

import app.links.AppUtils as Utils
import database.GalvebexDatabaseProvider
import kotlinx.coroutines.flow.first
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel

class UsageInfoLoader {
    /**
     * Loads the installed apps with their foreground time, leaves out a fixed set of packages
     * and sorts them by foreground time, most used first.
     */
    suspend fun loadUsageInfo(): List<AppUsageInfo> {
        val startTime = mo.b_2().l(3).u().a
        val endTime = mo.b_2().a
        // Packages left out of the result, matched through PackageFilter.isPackageInList.
        val elements =
            listOf(
                Utils.getDefaultHomePackage(),
                AppContextHolder.getContext().packageName,
                "android",
                "com.sec.android.app.launcher",
            )
        val list: List<AppUsageInfo?> =
            UsageStatsHelper.loadUsageInfoWithIcons(startTime, endTime, 0)
        val installed = Utils.getInstalledApps(AppContextHolder.getContext())


        // The result follows the installed apps, not the usage stats, so usage entries for
        // packages that are not installed are dropped.
        val installedFormatted = installed.map { packageName ->
            val appName=Utils.getAppName(AppContextHolder.getContext(), packageName)
            val drawable = Utils.getAppIcon(AppContextHolder.getContext(), packageName)
            val appIcon = if (drawable != null) {
                // The icon is scaled to 40dp by 40dp; a missing drawable or a failed conversion
                // leaves it null.
                BitmapUtils.drawableToBitmap(drawable, DimensionUtils.dpToPx(40).toInt(), DimensionUtils.dpToPx(40).toInt())?.asImageBitmap()
            } else {
                null
            }
            // An installed app with no usage entry gets 0 foreground time. The lookup is a linear
            // search per app.
            AppUsageInfo(packageName, list.find { it?.packageName == packageName }?.timeInForeground?:0L,0L, appName,appIcon)


        }

        val filteredApps = installedFormatted.filter { !PackageFilter.listContainsPackage(it.packageName, elements) }

        // The sort is stable, so apps with equal time, such as all unused ones, keep the
        // installed-list order.
        return filteredApps.sortedByDescending { it.timeInForeground }
    }

    /** The installed apps with today's use, most used first. */
    suspend fun getInstalledApps(): List<AppUsageInfo> = loadUsageInfo()

    /** Brings the blocking state of the stored limits up to now (blocks started or ended). */
    suspend fun syncAppDetoxItems() {
        AppDetoxUtils.processActiveSessions()
    }

    /** Stores a new or edited limit (the same _id replaces the old one). */
    suspend fun updateAppDetoxItem(item: AppDetoxItemModel) {
        GalvebexDatabaseProvider.getInstance().journalDao().insertInTransaction(item)
    }
}
