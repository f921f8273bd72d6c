/*
 * Wraps tag data together with a message and a numeric status, each nullable.
 */
package org.syretec.galvebex.features.community.data

import androidx.annotation.Keep

@Keep
data class PostTagsResponse(
    val data: PostTagData? = null,
    val message: String? = null,
    val status: Int? = null
)
