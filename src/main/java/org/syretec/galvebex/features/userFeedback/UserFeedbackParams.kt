/*
 * Feedback fields passed to UserFeedbackViewModel.submit; every field is optional and defaults to
 * null.
 */
package org.syretec.galvebex.features.userFeedback

import androidx.annotation.Keep

@Keep
data class UserFeedbackParams(
    val feedback: String? = null,
    val likedFeature: String? = null,
    val canImprove: String? = null,
    val stars: Int? = null,
    val uid: String? = null
)
