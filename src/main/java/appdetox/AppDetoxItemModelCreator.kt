/*
 * Rebuilds an AppDetoxItemModel from a Parcel through a fixed sequence of string and long reads.
 * The sequence must match the order the model writes its fields, or values shift into the wrong
 * fields.
 */
package appdetox

import android.os.Parcel
import android.os.Parcelable
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel

class AppDetoxItemModelCreator : Parcelable.Creator<AppDetoxItemModel> {
    /** Reads the sixteen values in the order AppDetoxItemModel.writeToParcel writes them. */
    override fun createFromParcel(parcel: Parcel): AppDetoxItemModel {
        // Each `!!` throws if that string slot was written as null, and the `_id` string sits
        // between long fields, so reordering breaks every later read.
        return AppDetoxItemModel(
            appDetoxName = parcel.readString()!!,
            appDetoxEmoji = parcel.readString()!!,
            blockTiming = parcel.readLong(),
            blockUntil = parcel.readLong(),
            daysOfWeek = parcel.readLong(),
            selectedApps = parcel.readString()!!,
            selectedWebsite = parcel.readString()!!,
            selectedKeywords = parcel.readString()!!,
            usageTime = parcel.readLong(),
            blockingEndTime = parcel.readLong(),
            blockingDateTime = parcel.readLong(),
            usageBeforeToday = parcel.readLong(),
            blockingStartTime = parcel.readLong(),
            _id = parcel.readString()!!,
            isTempSession = parcel.readLong(),
            removeLimitForTodayTime = parcel.readLong(),
        )
    }

    /**
     * The array starts all null and has exactly `size` slots.
     */
    override fun newArray(size: Int): Array<AppDetoxItemModel?> = arrayOfNulls(size)
}
