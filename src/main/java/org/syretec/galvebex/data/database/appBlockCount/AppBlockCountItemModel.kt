/*
 * Room row for app_block_count_table, keyed by a Long, that can also be sent through a Parcel;
 * writeToParcel writes key then packageName, and AppBlockCountItemModelCreator must read them back
 * in that order.
 */
package org.syretec.galvebex.data.database.appBlockCount

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.data.AppBlockCountItemModelCreator

@Keep
@Entity(tableName = "app_block_count_table")
data class AppBlockCountItemModel(
    @PrimaryKey val key: Long = 0,
    val packageName: String = "",
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.key)
        dest.writeString(this.packageName)
    }

    // Equality and hash code depend on the key only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppBlockCountItemModel

        // Items with key 5 and packages "a" and "b" are therefore equal, and a HashSet keeps only
        // the first.
        return key == other.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppBlockCountItemModel> =
            AppBlockCountItemModelCreator()
    }
}
