/*
 * Carries one day's hour total with its timestamp and label; defaults allow no-argument
 * construction.
 */
package org.syretec.galvebex.features.stats.data

import androidx.annotation.Keep

@Keep
data class StatsGraphDataModel(
    val weekOfDay:Int = 0,
    val hoursCount:Float = 0f,
    val dayMillis:Long = 0L,
    val dayDisplay:String = "",
)
