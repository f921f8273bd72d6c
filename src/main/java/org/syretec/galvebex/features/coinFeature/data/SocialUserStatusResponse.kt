package org.syretec.galvebex.features.coinFeature.data

import androidx.annotation.Keep

/** The backend's answer to the social challenge status query. */
@Keep
data class SocialUserStatusResponse(
    val data: SocialUserStatusData? = null,
    val message: String? = null,
    val status: Int? = null
)

/** Whether the user's share is verified, and whether the client has shown its reward popup. */
@Keep
data class SocialUserStatusData(
    val verified: Boolean? = null,
    val clientInformed: Boolean? = null
)
