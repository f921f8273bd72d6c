/*
 * Groups emergency access entries with a store date and a count; if omitted, the date is taken
 * from getDefaultBuilder() as epoch milliseconds and the count is zero.
 */
package org.syretec.galvebex.features.blockWindowPage.data

import androidx.annotation.Keep
import util.getDefaultBuilder

@Keep
data class EmergencyAccessDataList(
    val emergencyAccessDataList: List<EmergencyAccessDataModel> = emptyList(),
    val storeDate: Long = getDefaultBuilder().toEpochMilliseconds(),
    val count: Int = 0
)
