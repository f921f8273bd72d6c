package org.syretec.galvebex.features.focusSessionPage.data

import androidx.annotation.Keep

/**
 * One focus, detox or schedule session as pushed to the backend: made when it starts, then copied with the
 * time it was updated, completed (focus), finished (detox) or deleted. Equal sessions are pushed
 * once (UserSyncRepository keeps the unsent ones).
 */
@Keep
data class PushSessionToBackendX(
    val sessionId: String? = null,
    val appsCount: Int = 0,
    val appsName: List<String> = emptyList(),
    val sessionElapsed: Long = 0L,
    val days: List<String> = emptyList(),
    val sessionName: String? = null,
    val status: String? = null,
    val sessionType: String? = null,
    val focusIntention: String? = null,
    val blockTiming: Long? = null,
    val updatedAt: Long? = null,
    val completedAt: Long? = null,
    val finishedAt: Long? = null,
    val deletedAt: Long? = null,
    // a schedule's window, blocked sites and keywords, and the time a new one was made
    val startTime: Long? = null,
    val endTime: Long? = null,
    val websiteToBlocked: String? = null,
    val keywordsToBlocked: String? = null,
    val currentDateMilliSeconds: Long? = null
)
