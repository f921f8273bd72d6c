/*
 * Mutable per-package record of launch count and usage time, zero by default.
 */
package org.syretec.galvebex.features.onBoardingFlow.data

import androidx.annotation.Keep

@Keep
data class AppUsage(
    var packageName: String = "",
    var launchCount: Int = 0,
    var usageTime: Long = 0
)
