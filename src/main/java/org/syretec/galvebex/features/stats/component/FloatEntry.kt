/*
 * Immutable pair of float coordinates for one chart point.
 */
package org.syretec.galvebex.features.stats.component

import androidx.annotation.Keep

@Keep
data class FloatEntry(
    val x: Float,
    val y: Float
)
