package org.syretec.galvebex.features.referral.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReferralApiData(
    val info: String? = null
) : Parcelable
