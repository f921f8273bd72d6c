/*
 * Pairs an optional info string with a nullable list of tag strings.
 */
package org.syretec.galvebex.features.community.data

import androidx.annotation.Keep

@Keep
data class PostTagData(
    val info: String? = null,
    val tags: List<String>? = null
)
