/*
 * Room row for app_detox_data, keyed by the String _id; every other field is a non-null Long or
 * String defaulting to 0 or empty, so the no-argument form is an all-empty row. It is parcelled by
 * hand: writeToParcel writes all sixteen fields in constructor order, and AppDetoxItemModelCreator
 * must read them back in the same order. equals and hashCode compare every field except
 * isTempSession, and toString returns JSON from AppUtils.toJson.
 */
package org.syretec.galvebex.data.database.appDetoxData

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import appdetox.AppDetoxItemModelCreator
import app.links.AppUtils.toJson

@Keep
@Entity(tableName = "app_detox_data")
data class AppDetoxItemModel(
    val appDetoxName: String = "",
    val appDetoxEmoji: String = "",
    val blockTiming: Long = 0,
    val blockUntil: Long = 0,
    val daysOfWeek: Long = 0,
    val selectedApps: String = "",
    val selectedWebsite: String = "",
    val selectedKeywords: String = "",
    val usageTime: Long = 0,
    val blockingEndTime: Long = 0,
    val blockingDateTime: Long = 0,
    val usageBeforeToday: Long = 0,
    val blockingStartTime: Long = 0,
    @PrimaryKey val _id: String = "",
    val isTempSession: Long = 0,
    val removeLimitForTodayTime: Long = 0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A reader that swaps two Long reads still succeeds but gives wrong values, since a Parcel
     * stores no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appDetoxName)
        dest.writeString(appDetoxEmoji)
        dest.writeLong(blockTiming)
        dest.writeLong(blockUntil)
        dest.writeLong(daysOfWeek)
        dest.writeString(selectedApps)
        dest.writeString(selectedWebsite)
        dest.writeString(selectedKeywords)
        dest.writeLong(usageTime)
        dest.writeLong(blockingEndTime)
        dest.writeLong(blockingDateTime)
        dest.writeLong(usageBeforeToday)
        dest.writeLong(blockingStartTime)
        dest.writeString(_id)
        dest.writeLong(isTempSession)
        dest.writeLong(removeLimitForTodayTime)
    }

    // isTempSession is not part of equality or the hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppDetoxItemModel

        // Example: two rows alike except for isTempSession 0 and 1 are equal and hash the same, so
        // a HashSet keeps only one of them.
        if (appDetoxName != other.appDetoxName) return false
        if (appDetoxEmoji != other.appDetoxEmoji) return false
        if (blockTiming != other.blockTiming) return false
        if (blockUntil != other.blockUntil) return false
        if (daysOfWeek != other.daysOfWeek) return false
        if (selectedApps != other.selectedApps) return false
        if (selectedWebsite != other.selectedWebsite) return false
        if (selectedKeywords != other.selectedKeywords) return false
        if (usageTime != other.usageTime) return false
        if (blockingEndTime != other.blockingEndTime) return false
        if (blockingDateTime != other.blockingDateTime) return false
        if (usageBeforeToday != other.usageBeforeToday) return false
        if (blockingStartTime != other.blockingStartTime) return false
        if (removeLimitForTodayTime != other.removeLimitForTodayTime) return false
        if (_id != other._id) return false

        return true
    }

    override fun hashCode(): Int {
        // A 31-multiplier mix over the same fields that equals compares, so equal rows hash alike;
        // Int overflow simply wraps.
        var result = appDetoxName.hashCode()
        result = 31 * result + appDetoxEmoji.hashCode()
        result = 31 * result + blockTiming.hashCode()
        result = 31 * result + blockUntil.hashCode()
        result = 31 * result + daysOfWeek.hashCode()
        result = 31 * result + selectedApps.hashCode()
        result = 31 * result + selectedWebsite.hashCode()
        result = 31 * result + selectedKeywords.hashCode()
        result = 31 * result + usageTime.hashCode()
        result = 31 * result + blockingEndTime.hashCode()
        result = 31 * result + blockingDateTime.hashCode()
        result = 31 * result + usageBeforeToday.hashCode()
        result = 31 * result + blockingStartTime.hashCode()
        result = 31 * result + removeLimitForTodayTime.hashCode()
        result = 31 * result + _id.hashCode()
        return result
    }

    override fun toString(): String {
        // Each call serializes the whole row, so logging and string templates show JSON rather
        // than the data class form.
        return toJson(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppDetoxItemModel> =
            AppDetoxItemModelCreator()
    }

}
