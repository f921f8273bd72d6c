/*
 * Describes a session type by image id, title and time-type label, with BlockMode.DURATION as its
 * default mode.
 */
package org.syretec.galvebex.features.focusSessionPage.data

import androidx.annotation.Keep
import app.focus.BlockMode

@Keep
data class SessionTypeData(
    val imageId: Int,
    val title: String,
    val sessionTimeType: String,
    val sessionType: BlockMode = BlockMode.DURATION
)
