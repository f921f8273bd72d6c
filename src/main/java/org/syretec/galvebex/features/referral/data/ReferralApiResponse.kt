package org.syretec.galvebex.features.referral.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers must handle absent data, message or status.
 */
@Keep
@Parcelize
data class ReferralApiResponse(
    val data: ReferralApiData? = null,
    val message: String? = null,
    val status: Int? = null
) : Parcelable
