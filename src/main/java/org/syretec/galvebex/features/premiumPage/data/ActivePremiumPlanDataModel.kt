/*
 * Carries one plan's order, product, price, period and token details as nullable fields and writes
 * them into an Android Parcel, whose companion CREATOR rebuilds instances.
 */
package org.syretec.galvebex.features.premiumPage.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.metadata.MetadataCreator

@Keep
data class ActivePremiumPlanDataModel(
    val orderId: String? = null,
    val productId: String? = null,
    val packageType: String? = null,
    val price: String? = null,
    val price_amount_micros: Long? = null,
    val price_currency_code: String? = null,
    val subscriptionPeriod: String? = null,
    val freeTrialPeriod: String? = null,
    val token: String? = null) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    // The write order is the wire format, so whatever reads this Parcel must take the values back
    // in exactly this sequence.
    override fun writeToParcel(dest: Parcel, flags:Int) {
        dest.writeString(orderId)
        dest.writeString(productId)
        dest.writeString(packageType)
        dest.writeString(price)
        // A nullable Long has no direct Parcel form, so a 0 or 1 flag comes first; for example
        // 4990000 writes 1 then 4990000, while null writes only 0.
        if (price_amount_micros == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(price_amount_micros)
        }
        dest.writeString(price_currency_code)
        dest.writeString(subscriptionPeriod)
        dest.writeString(freeTrialPeriod)
        dest.writeString(token)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ActivePremiumPlanDataModel> = MetadataCreator(28)
    }
}
