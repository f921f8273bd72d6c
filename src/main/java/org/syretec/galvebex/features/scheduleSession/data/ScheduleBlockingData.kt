/*
 * Describes one schedule blocking: image, title, description, identifier, and start and end time.
 * Every field has a default, and the object prints itself as JSON.
 */
package org.syretec.galvebex.features.scheduleSession.data

import androidx.annotation.Keep
import blocking.BlockingIdentifier
import app.links.AppUtils

@Keep
data class ScheduleBlockingData(
    val image: String = "",
    val title: String = "",
    val desc: String = "",
    val identifier: BlockingIdentifier = BlockingIdentifier.TIME,
    val startTime: Long = 0L,
    val endTime: Long = 0L
) {
    /** A preset: its emoji, title, description and the hours it runs from and to. */
    constructor(emoji: String, title: String, description: String, startTimeHour: Long, endTimeHour: Long) :
        this(emoji, title, description, BlockingIdentifier.TIME, startTimeHour, endTimeHour)

    /**
     * Replaces the data-class text with AppUtils.toJson's output, so any string conversion of this
     * object yields that JSON.
     */
    override fun toString(): String {
        return AppUtils.toJson(obj = this@ScheduleBlockingData)
    }
}
