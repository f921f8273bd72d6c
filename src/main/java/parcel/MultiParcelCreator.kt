/*
 * Serves as one `Parcelable.Creator` for four types chosen by `classId`: 0 builds
 * `PremiumPlanPurchaseResponse`, 1 builds `PremiumPlanResponseData`, 2 builds `CreationTime`, and
 * any other value builds `Mp4LocationData`. Each branch reads fields in a fixed order that the
 * writer must match.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.android.exoplayer2.container.CreationTime
import com.google.android.exoplayer2.container.Mp4LocationData
import org.syretec.galvebex.features.premiumPage.data.PremiumPlanPurchaseResponse
import org.syretec.galvebex.features.premiumPage.data.PremiumPlanResponseData

class MultiParcelCreator(private val classId: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return when (classId) {
            0 -> {
                // An int flag precedes the nested data: 0 gives null, and any other value reads
                // the nested object in place from the same parcel.
                val lose = if (parcel.readInt() == 0) null else PremiumPlanResponseData.CREATOR.createFromParcel(parcel)
                val error = parcel.readString()
                // The status code uses the same flag scheme, so ints 1 then 404 give 404, and 0
                // gives null without a second read.
                val statusCode = if (parcel.readInt() != 0) parcel.readInt() else null
                PremiumPlanPurchaseResponse(lose, error, statusCode)
            }
            1 -> {
                val lose = parcel.readString()
                PremiumPlanResponseData(lose)
            }
            2 -> CreationTime(parcel)
            else -> Mp4LocationData(parcel)
        }
    }

    /**
     * The array element type follows the same `classId` mapping as `createFromParcel`.
     */
    override fun newArray(size: Int): Array<out Any?> = when (classId) {
        0 -> arrayOfNulls<PremiumPlanPurchaseResponse>(size)
        1 -> arrayOfNulls<PremiumPlanResponseData>(size)
        2 -> arrayOfNulls<CreationTime>(size)
        else -> arrayOfNulls<Mp4LocationData>(size)
    }
}
