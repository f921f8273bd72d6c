/*
 * Holds the inputs for creating a room; every field is nullable and optional.
 */
package org.syretec.galvebex.features.focusSessionPage.data

import androidx.annotation.Keep
import app.ui.components2.getCurrentUser

@Keep
data class CreateRoomParams(
    val uid: String? = getCurrentUser()?.uid,
    val stakeAmount: Int? = null,
    val appsBlocked: List<String>? = null,
    val intention: String? = null,
    val duration: Long? = null,
    val rewardAmount: Int? = null,
)
