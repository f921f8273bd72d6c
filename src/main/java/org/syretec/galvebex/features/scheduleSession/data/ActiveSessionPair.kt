/*
 * Holds a session's name together with its time as a Long.
 */
package org.syretec.galvebex.features.scheduleSession.data

import androidx.annotation.Keep

@Keep
data class ActiveSessionPair(
    val name: String,
    val time: Long,
)
