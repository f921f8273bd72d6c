/*
 * Rebuilds ScheduleBlockingItemModel objects from a Parcel for Android's Parcelable mechanism;
 * values are read by position, so any change to the writing order must be mirrored here.
 */
package zalviRa

import android.os.Parcel
import android.os.Parcelable
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

class ScheduleBlockingItemCreator : Parcelable.Creator<ScheduleBlockingItemModel> {
    /** Reads the ten values in the order ScheduleBlockingItemModel.writeToParcel writes them. */
    override fun createFromParcel(parcel: Parcel): ScheduleBlockingItemModel {
        // Each !! throws a NullPointerException when a string slot held null, so all six strings
        // must be non-null when written.
        return ScheduleBlockingItemModel(
            scheduleName = parcel.readString()!!,
            scheduleEmoji = parcel.readString()!!,
            fromTime = parcel.readLong(),
            toTime = parcel.readLong(),
            daysOfWeek = parcel.readLong(),
            selectedApps = parcel.readString()!!,
            selectedWebsite = parcel.readString()!!,
            selectedKeywords = parcel.readString()!!,
            isEditedFromToDays = parcel.readLong(),
            _id = parcel.readString()!!,
        )
    }

    override fun newArray(size: Int): Array<ScheduleBlockingItemModel?> = arrayOfNulls(size)
}
