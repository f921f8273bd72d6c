/*
 * Bundles a Room with its RoomCreator; either may be absent, since both default to null.
 */
package org.syretec.galvebex.features.focusSessionPage.data

import androidx.annotation.Keep

@Keep
data class RoomResponseData(
    val room: Room? = null,
    val roomCreator: RoomCreator? = null
)
