/*
 * Reply envelope holding a Data payload, message and status, all nullable.
 */
package org.syretec.galvebex.features.userFeedback

import androidx.annotation.Keep

@Keep
data class UserFeedbackResponse(
    val data: Data? = null,
    val message: String? = null,
    val status: Int? = null
)
