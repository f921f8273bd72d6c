/*
 * Describes one comment; loadPostDetail counts it reported when reports is 1 or more, treating
 * null as 0.
 */
package org.syretec.galvebex.features.community.data

import androidx.annotation.Keep

@Keep
data class CommentsData(

    val _id: String? = null,
    val comment: String? = null,
    val postId: String? = null,
    val time: Long? = null,
    val uid: String? = null,
    val username: String? = null,
    val reports: Int? = null
)
