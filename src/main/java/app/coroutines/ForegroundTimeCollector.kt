package app.coroutines

import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import time.Clock

/**
 * Returns the hour of boundary index and the foreground time summed between boundaries index and
 * index minus 1; an empty list sums to 0. (runChildTask, a copy of kotlinx.coroutines' combine
 * child, stands in ForegroundTimeCollectorLibraryCopies.kt.)
 */
suspend fun collectForegroundTime(clock: Clock, index: Int, owner: AppUsageStats): Pair<Int, Long> {
    val currentBoundary = clock.offsetBy(index)
    val previousBoundary = clock.offsetBy(index - 1)
    val usageList: List<AppUsageInfo> = owner.loadAppUsageListFromCollection(
        startTime = currentBoundary.millis,
        endTime = previousBoundary.millis
    )
    val hour: Int = currentBoundary.hourOfDay()
    var totalUsage = 0L
    for (info in usageList) {
        totalUsage += info.timeInForeground
    }
    return Pair(hour, totalUsage)
}
