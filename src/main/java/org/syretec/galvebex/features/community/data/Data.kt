/*
 * Holds an optional info string and an optional list of posts.
 */
package org.syretec.galvebex.features.community.data

import androidx.annotation.Keep

@Keep
data class Data(
    val info: String? = null,
    val posts: List<Post>? = null
)
