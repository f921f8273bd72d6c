/*
 * Request for reporting a comment; uid is taken from the current user at construction, empty if
 * none.
 */
package org.syretec.galvebex.features.community.postDetailPage.data

import androidx.annotation.Keep
import app.ui.components2.getCurrentUser

@Keep
data class CommentsReportApiParam(
    val postId: String? = null,
    val uid: String? = (getCurrentUser()?.uid ?: ""),
    val commentId: String? = null
)
