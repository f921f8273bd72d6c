/*
 * Pairs a room creator's uid with their username; both default to null.
 */
package org.syretec.galvebex.features.focusSessionPage.data

import androidx.annotation.Keep

@Keep
data class RoomCreator(
    val uid: String? = null,
    val username: String? = null
)
