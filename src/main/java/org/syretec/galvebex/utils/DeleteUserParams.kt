package org.syretec.galvebex.utils

import androidx.annotation.Keep
import app.ui.components2.getCurrentUser

@Keep
data class DeleteUserParams(
    val uid: String = getCurrentUser()?.uid ?: ""
)
