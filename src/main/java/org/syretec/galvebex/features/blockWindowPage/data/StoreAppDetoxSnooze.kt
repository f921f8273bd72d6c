/*
 * Pairs a detox snooze session's name with the time it ends.
 */
package org.syretec.galvebex.features.blockWindowPage.data

import androidx.annotation.Keep

@Keep
data class StoreAppDetoxSnooze(
    val sessionName: String,
    val endTime: Long
)
