/*
 * Holds one app row's key, package, name, optional icon and message, and is compared and hashed
 * only by key and displayMessage.
 */
package org.syretec.galvebex.features.selectAppsPage.data

import androidx.annotation.Keep
import z1.a0_2

@Keep
data class DisplayAppsItemModel(
    val key: String = "",
    val packageName: String = "",
    val appName: String = "",
    val appIcon: a0_2? = null,
    val displayMessage: String = "",
) {
    // Equality only looks at key and displayMessage; package, name and icon are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DisplayAppsItemModel
        if (key != other.key) return false
        if (displayMessage != other.displayMessage) return false
        return true
    }

    /**
     * Uses the same two fields as equals, so rows that differ only in name or icon fall into one
     * HashSet slot; change both methods together.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + displayMessage.hashCode()
        return result
    }
}
