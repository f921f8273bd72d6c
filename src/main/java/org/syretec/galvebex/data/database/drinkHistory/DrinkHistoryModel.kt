/*
 * Holds one drink-history entry as a single millisecond timestamp for a day.
 */
package org.syretec.galvebex.data.database.drinkHistory

import androidx.annotation.Keep

@Keep
class DrinkHistoryModel(
    val drinkDayMillis: Long
)
