/*
 * Optional streak-reset fields; uid defaults to the current user's uid, read at each construction,
 * or null.
 */
package org.syretec.galvebex.features.settingsPage.data

import androidx.annotation.Keep
import app.ui.components2.getCurrentUser

@Keep data class StreakResetParam(
    val endTime: Long? = null,
    val newLimit: Long? = null,
    val requiredCoins: Int? = null,
    val uid: String? = getCurrentUser()?.uid
)
