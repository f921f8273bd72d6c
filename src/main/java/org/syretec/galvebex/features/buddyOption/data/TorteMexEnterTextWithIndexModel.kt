/*
 * Holds a text value with its index; both have defaults, so it can be built with no arguments.
 */
package org.syretec.galvebex.features.buddyOption.data

import androidx.annotation.Keep

@Keep
data class TorteMexEnterTextWithIndexModel(
    val text: String = "",
    val index: Int = 0
)
