/*
 * Wraps an image upload's answer: its UploadImageData, message and status, each null when absent.
 */
package org.syretec.galvebex.features.community.data

import androidx.annotation.Keep

@Keep
data class CommunityImageUploadResponse(
    val data    : UploadImageData? = null,
    val message : String?          = null,
    val status  : Int?             = null
)
