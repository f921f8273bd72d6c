/*
 * Holds the display texts for one plan card, such as name, discount and prices, plus a free-trial
 * flag; every field may be null.
 */
package org.syretec.galvebex.features.premiumPage.component

import androidx.annotation.Keep

@Keep
data class PlanObject(
    val planName:String?,
    val planDiscount:String?,
    val cutPrice:String?,
    val originalPricePerMonth:String?,
    val planPrice:String?,
    val planPriceForNonSelected:String?,
    val planPriceCutOfItsTimePeriod:String?,
    val hasFreeTrail:Boolean?,
    )
