/*
 * Holds six optional strings and an optional Tags list, all null by default, so named arguments
 * can set only some.
 */
package org.syretec.galvebex.features.community.data

import androidx.annotation.Keep

@Keep
data class CommunityTextParams(
    val BackgroundColor : String? = null,
    val Description     : String? = null,
    val Tags            : List<String>? = null,
    val Title           : String? = null,
    val Type            : String? = null,
    val Uid             : String? = null,
    val Username        : String? = null
)
