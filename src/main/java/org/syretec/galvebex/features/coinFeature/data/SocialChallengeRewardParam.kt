package org.syretec.galvebex.features.coinFeature.data

import androidx.annotation.Keep
import app.ui.components2.getCurrentUser

/**
 * Tells the backend that the user has seen the social (Instagram) challenge's reward popup; the
 * same user and app as the status query.
 */
@Keep
data class SocialChallengeRewardParam(
    val uid: String = getCurrentUser()?.uid ?: "",
    val app: String = "instagram"
)
