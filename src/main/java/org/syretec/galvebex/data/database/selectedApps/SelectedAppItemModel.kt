/*
 * Holds one entry chosen for blocking: an app with optional comma-separated website and keyword
 * lists, which can be passed between Android components as a Parcelable.
 */
package org.syretec.galvebex.data.database.selectedApps

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SelectedAppItemModel(
    val key: String = "",
    val appName: String = "",
    val packageName: String = "",
    val type: String = "",
    val selectedWebsite: String = "",
    val selectedKeywords: String = "",
) : Parcelable {

    // Equality only looks at key, selectedWebsite and selectedKeywords
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SelectedAppItemModel
        if (key != other.key) return false
        if (selectedWebsite != other.selectedWebsite) return false
        if (selectedKeywords != other.selectedKeywords) return false
        return true
    }

    /**
     * Combines the same three fields that equals compares, so entries that differ only in appName,
     * packageName or type share a hash and collapse together in hash sets and map keys.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + selectedWebsite.hashCode()
        result = 31 * result + selectedKeywords.hashCode()
        return result
    }
}
