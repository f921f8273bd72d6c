/*
 * Pairs a media link with an integer play state, both defaulted.
 */
package org.syretec.galvebex.utils.composeUtils.videoplayer.data

import androidx.annotation.Keep

@Keep
data class PlayerStateActionForOutsideCompose(
    val mediaLink:String = "",
    val playState:Int = 0
)
