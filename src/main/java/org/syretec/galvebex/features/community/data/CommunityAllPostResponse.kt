/*
 * Wraps a response's data, message and status; each stays null when absent.
 */
package org.syretec.galvebex.features.community.data

import androidx.annotation.Keep

@Keep
data class CommunityAllPostResponse (
    val data         : Data?    = null,
    val message      : String?  = null,
    val status       : Int?     = null
)
