/*
 * Rebuilds a TorteMexDialogArg from a parcel by reading two strings in the order writeToParcel
 * wrote them: first the ConfirmationType name, then the buddy type.
 */
package org.syretec.galvebex.features.buddyOption

import android.os.Parcel
import android.os.Parcelable
import app.dialogs.ConfirmationType

class TorteMexDialogArgCreator : Parcelable.Creator<TorteMexDialog.TorteMexDialogArg> {
    override fun newArray(size: Int): Array<out TorteMexDialog.TorteMexDialogArg?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): TorteMexDialog.TorteMexDialogArg =
        parcel.run {
            // A null string fails the !! check, and an unknown name makes valueOf throw, so a
            // malformed parcel aborts the read before any argument object is made.
            TorteMexDialog.TorteMexDialogArg(
                ConfirmationType.valueOf(readString()!!),
                readString()!!
            )
        }

}
