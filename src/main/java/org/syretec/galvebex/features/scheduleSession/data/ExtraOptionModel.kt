/*
 * Holds an option's icon, title and message as Int values.
 */
package org.syretec.galvebex.features.scheduleSession.data

import androidx.annotation.Keep

@Keep
data class ExtraOptionModel(
    val icon: Int,
    val title: Int,
    val message: Int
)
