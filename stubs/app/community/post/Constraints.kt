// Forwarding name: app.community.post.Constraints(...) builds WorkManager's androidx.work.Constraints
// with the argument names of a newer WorkManager; its network request (which this WorkManager, 2.9,
// does not keep) is dropped.
package app.community.post

import androidx.work.NetworkType

@Suppress("UNUSED_PARAMETER")
fun Constraints(
    requiredNetworkRequest: Any?, requiredNetworkType: NetworkType, requiresCharging: Boolean, requiresDeviceIdle: Boolean,
    requiresBatteryNotLow: Boolean, requiresStorageNotLow: Boolean, contentTriggerUpdateDelayMillis: Long,
    contentTriggerMaxDelayMillis: Long, contentUriTriggers: Set<androidx.work.Constraints.ContentUriTrigger>,
): androidx.work.Constraints = androidx.work.Constraints(
    requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
    contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers,
)
