/*
 * One premium benefit row: a drawable resource icon, a title and a message, defaulting to a
 * bundled drawable and empty strings.
 */
package org.syretec.galvebex.features.premiumPage.data

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import org.syretec.galvebex.R

@Keep
data class PremiumBenefitsDataModel(
    @param:DrawableRes
    val icon: Int = R.drawable.googleg_standard_color_18,
    val title: String = "",
    val message: String = "",
)
