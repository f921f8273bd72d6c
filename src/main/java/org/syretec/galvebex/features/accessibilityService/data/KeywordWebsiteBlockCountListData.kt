/*
 * Holds one named item's block count and an integer type, which defaults to 2 when not given.
 */
package org.syretec.galvebex.features.accessibilityService.data

import androidx.annotation.Keep

@Keep
data class KeywordWebsiteBlockCountListData(
    val itemName: String = "",
    val count: Int = 0,
    val type: Int = 2,
)
