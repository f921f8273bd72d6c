/*
 * Records how many times a snooze has been used, starting at one, and an end time that defaults to
 * Clock().millis read as each instance is built.
 */
package org.syretec.galvebex.features.blockWindowPage.data

import androidx.annotation.Keep
import time.Clock

@Keep
data class AppDetoxSnoozeBlockingDetail(
    val noOfTimes: Int = 1,
    val endTime: Long = Clock().millis
)
