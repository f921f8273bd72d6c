package app.coroutines

import channel.ChannelHolder
import coroutines.Listener
import flow.Task2
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import time.Clock
import java.util.concurrent.atomic.AtomicInteger

/**
 * Returns the hour of boundary index and the foreground time summed between boundaries index and
 * index minus 1; an empty list sums to 0.
 */
suspend fun collectForegroundTime(clock: Clock, index: Int, owner: AppUsageStats): Pair<Int, Long> {
    val currentBoundary = clock.offsetBy(index)
    val previousBoundary = clock.offsetBy(index - 1)
    val usageList: List<AppUsageInfo> = owner.loadAppUsageListFromCollection(
        startBoundary = currentBoundary.timestamp,
        endBoundary = previousBoundary.timestamp
    )
    val hour: Int = currentBoundary.hour()
    var totalUsage = 0L
    for (info in usageList) {
        totalUsage += info.timeInForeground
    }
    return Pair(hour, totalUsage)
}

/**
 * remaining must start at the number of children, because only the child that brings it to zero
 * closes the channel, even if collect throws.
 */
suspend fun runChildTask(
    children: Array<Task2>,
    index: Int,
    remaining: AtomicInteger,
    channel: ChannelHolder,
) {
    try {
        children[index].collect(Listener(channel, index))
    } finally {
        // The last child to finish closes the shared channel.
        if (remaining.decrementAndGet() == 0) {
            channel.close(null)
        }
    }
}
