/*
 * Holds the optional details of a finished focus session; every field defaults to null, so a
 * partly filled instance can be built.
 */
package org.syretec.galvebex.features.shareFocusSessionComplete.data

import androidx.annotation.Keep
import app.links.AppUtils

@Keep
data class FocusSessionCompletedData(
    val intention: String? = null,
    val duration: Long? = null,
    val completeTime: Long? = null,
    val selectedApp: String? = null
) {
    /**
     * The string form comes from AppUtils.toJson rather than from the default that a data class
     * generates.
     */
    override fun toString(): String {
        return AppUtils.toJson(this)
    }
}
