/*
 * Describes one community post: its content, counts, author, status booleans and nested comment
 * entries, with every field nullable and defaulting to null.
 */
package org.syretec.galvebex.features.community.data

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class Post(
    val assetUrl: String? = null,
    val backgroundColor: String? = null,
    val description: String? = null,
    val liked: Boolean? = null,
    val likes: Int? = null,
    val comments: Int? = null,
    val commentsList: List<CommentsData>? = null,
    val postId: String? = null,
    val tags: List<String>? = null,
    val time: Long? = null,
    val title: String? = null,
    val type: String? = null,
    val uid: String? = null,
    val username: String? = null,
    val views: Int? = null,
    val blocked: Boolean? = null,
    val flagged: Boolean? = null,
    val reported: Boolean? = null,
    val flags: Int? = null
)
