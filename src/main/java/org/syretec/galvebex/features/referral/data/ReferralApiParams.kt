package org.syretec.galvebex.features.referral.data

import androidx.annotation.Keep

/**
 * The code defaults to null when none is given.
 */
@Keep
data class ReferralApiParams(
    val code: String? = null
)
