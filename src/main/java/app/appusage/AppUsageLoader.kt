package app.appusage

import app.context.AppContextHolder
import app.links.AppUtils
import app.screen.dimen.d2px
import app.ui.screens.UiBase
import app.usage.monitor.UsageStatsRepository
import icons.AppIcon
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import time.Clock

/**
 * The focus session page's app list (FocusSessionViewModel's repository, QuickSessionJoinTask): every
 * launcher app but the home app, this app, "android" and the Samsung launcher, with its label,
 * icon and foreground time since the start of the day three days back, most used first.
 */
class AppUsageLoader {
    suspend fun loadAppUsage(): List<AppUsageInfo> {
        val context = AppContextHolder.getContext()
        val ignorePackages = listOf(
            AppUtils.getDefaultHomePackage(),
            context.packageName,
            "android",
            "com.sec.android.app.launcher"
        )
        val usage = UsageStatsRepository.loadUsageInfoWithIcons(Clock().minusDays(3).startOfDay().millis, Clock().millis, 0)
        return AppUtils.getLauncherPackages(context)
            .filter { it !in ignorePackages }
            .map { packageName ->
                val info = usage.find { it?.packageName == packageName }
                info ?: AppUsageInfo(
                    packageName = packageName,
                    appName = AppUtils.getAppLabel(context, packageName),
                    imageBitmap = AppUtils.getAppIcon(context, packageName)?.let { drawable ->
                        UiBase.drawableToBitmap(drawable, 40.d2px.toInt(), 40.d2px.toInt())?.let { AppIcon(it) }
                    }
                )
            }
            .sortedByDescending { it.timeInForeground }
    }
}
