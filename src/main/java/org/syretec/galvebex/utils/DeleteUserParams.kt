package org.syretec.galvebex.utils

import androidx.annotation.Keep
import components.getCurrentUser

@Keep
data class DeleteUserParams(
    val uid: String = getCurrentUser()?.uid ?: ""
)
