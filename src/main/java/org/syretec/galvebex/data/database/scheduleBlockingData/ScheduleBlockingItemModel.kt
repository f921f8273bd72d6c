/*
 * Describes one blocking schedule (name, emoji, from/to times, weekday value, chosen apps,
 * websites and keywords, an isEditedFromToDays value and an id) and makes it Parcelable so it can
 * pass between Android components. writeToParcel and the external CREATOR must agree on field
 * order and types, and toString hands the item to AppUtils.toJson.
 */
package org.syretec.galvebex.data.database.scheduleBlockingData

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.links.AppUtils
import zalviRa.ScheduleBlockingItemCreator

@Keep
data class ScheduleBlockingItemModel(
    val scheduleName: String = "",
    val scheduleEmoji: String = "",
    val fromTime: Long = 0,
    val toTime: Long = 0,
    val daysOfWeek: Long = 0,
    val selectedApps: String = "",
    val selectedWebsite: String = "",
    val selectedKeywords: String = "",
    val isEditedFromToDays: Long = 0,
    val _id: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores no field names, so this write order is the exact sequence the creator must
     * read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(scheduleName)
        dest.writeString(scheduleEmoji)
        dest.writeLong(fromTime)
        dest.writeLong(toTime)
        dest.writeLong(daysOfWeek)
        dest.writeString(selectedApps)
        dest.writeString(selectedWebsite)
        dest.writeString(selectedKeywords)
        dest.writeLong(isEditedFromToDays)
        dest.writeString(_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleBlockingItemModel> = ScheduleBlockingItemCreator()
    }


    override fun toString(): String {
        return AppUtils.toJson(this)
    }

}
