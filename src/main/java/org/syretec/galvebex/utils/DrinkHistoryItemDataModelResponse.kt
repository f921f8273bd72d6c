package org.syretec.galvebex.utils

import androidx.annotation.Keep

/**
 * All fields have defaults, so the class can be built with no arguments. drinks then is 0 and date
 * is 0L.
 */
@Keep
data class DrinkHistoryItemDataModelResponse (
    val drinks: Int = 0,
    val date: Long = 0L
)
