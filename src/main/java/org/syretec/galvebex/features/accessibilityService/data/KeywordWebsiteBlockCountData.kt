/*
 * Pairs a list of per-item block counts with a store time in milliseconds; the defaults give an
 * empty instance.
 */
package org.syretec.galvebex.features.accessibilityService.data

import androidx.annotation.Keep

@Keep
data class KeywordWebsiteBlockCountData(
    val keywordWebsiteBlockCountList: List<KeywordWebsiteBlockCountListData> = emptyList(),
    val storeDateInMillis: Long = 0L,
)
