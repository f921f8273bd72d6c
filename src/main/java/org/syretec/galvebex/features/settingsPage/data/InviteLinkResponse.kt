package org.syretec.galvebex.features.settingsPage.data

import androidx.annotation.Keep

/** The reply of ApiService.getInviteLink: the link under data.link. */
@Keep
data class InviteLinkResponse(
    val data: InviteLinkData? = null,
    val message: String? = null,
    val status: Int? = null,
)

@Keep
data class InviteLinkData(
    val link: String? = null,
)
