/*
 * Nested payload of UserFeedbackResponse; every field is nullable and defaults to null.
 */
package org.syretec.galvebex.features.userFeedback

import androidx.annotation.Keep

@Keep
data class Data(
    val info: String? = null,
    val error: String? = null,
    val validInvitation: Boolean? = null,
    val imageURL: String? = null
)
