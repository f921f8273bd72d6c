/*
 * Post detail response envelope: payload, message and status, each possibly absent.
 */
package org.syretec.galvebex.features.community.postDetailPage.data

import androidx.annotation.Keep

@Keep
data class PostDetailApiResponse(
    val data: PostDetailApiData? = null,
    val message: String? = null,
    val status: Int? = null
)
