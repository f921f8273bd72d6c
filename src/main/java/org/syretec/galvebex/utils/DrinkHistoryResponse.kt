package org.syretec.galvebex.utils

import androidx.annotation.Keep

/**
 * With no arguments, status is "" and history is an empty list, never null.
 */
@Keep
data class DrinkHistoryResponse (
    val status: String = "",
    val history: List<DrinkHistoryItemDataModelResponse> = emptyList()
)
