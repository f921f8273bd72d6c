package org.syretec.galvebex.utils

import androidx.annotation.Keep

@Keep
data class DeleteUserResponse(
    val status: String = "",
)
