/*
 * Holds a notification's title and message; only the message can change after creation.
 */
package org.syretec.galvebex.utils.appPermissionsUtils.data

import androidx.annotation.Keep

@Keep
data class KnowledgeNotificationData(
    val title: String = "",
    var message: String = ""
)
