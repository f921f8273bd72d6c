/*
 * Wraps a list of schedule items in one object, and toString passes the whole wrapper to
 * AppUtils.toJson.
 */
package org.syretec.galvebex.data.database.scheduleBlockingData

import androidx.annotation.Keep

import app.links.AppUtils

@Keep
data class ScheduleBlockingListItemModel(
    val data: ArrayList<ScheduleBlockingItemModel> = arrayListOf()
) {
    override fun toString(): String {
        return AppUtils.toJson(this)
    }
}
