/*
 * todayDate defaults to Clock().millis, read when each instance is made, and time starts at 0.
 */
package org.syretec.galvebex.features.focusSessionPage.data

import androidx.annotation.Keep
import time.Clock

@Keep
data class SessionStoreData(
    val todayDate: Long = Clock().millis,
    val time: Long = 0L
)
