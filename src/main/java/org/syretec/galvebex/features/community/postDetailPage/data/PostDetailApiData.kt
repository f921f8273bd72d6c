/*
 * Post detail payload: an optional info string and an optional post.
 */
package org.syretec.galvebex.features.community.postDetailPage.data

import androidx.annotation.Keep
import org.syretec.galvebex.features.community.data.Post

@Keep
data class PostDetailApiData(
    val info: String? = null,
    val post: Post? = null
)
