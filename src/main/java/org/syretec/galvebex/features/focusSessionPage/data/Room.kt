/*
 * Describes one focus room: its stake and reward, blocked apps, websites and keywords, intention
 * and timing.
 */
package org.syretec.galvebex.features.focusSessionPage.data

import androidx.annotation.Keep

/**
 * All fields default to null, so an instance can be built with no arguments.
 */
@Keep
data class Room(
    val rewardAmount: Int? = null,
    val uid: String? = null,
    val appsBlocked: List<String>? = null,
    val websiteBlocked: List<String>? = null,
    val keywordsBlocked: List<String>? = null,
    val createdAt: Long? = null,
    val intention: String? = null,
    val duration: Long? = null,
    val roomId: String? = null,
    val stakeAmount: Int? = null,
    val startedAt: Long? = null
)
