/*
 * Rebuilds AppBlockCountItemModel values from a Parcel, acting as that model's Parcelable.Creator.
 */
package app.data

import android.os.Parcel
import android.os.Parcelable
import org.syretec.galvebex.data.database.appBlockCount.AppBlockCountItemModel

class AppBlockCountItemModelCreator : Parcelable.Creator<AppBlockCountItemModel> {
    override fun createFromParcel(parcel: Parcel): AppBlockCountItemModel {
        // Reads the long before the string, so the writing side must keep that order; a null
        // string throws here.
        return AppBlockCountItemModel(parcel.readLong(), parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<AppBlockCountItemModel?> {
        return arrayOfNulls(size)
    }
}
