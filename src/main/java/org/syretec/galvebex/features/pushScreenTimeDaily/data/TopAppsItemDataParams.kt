package org.syretec.galvebex.features.pushScreenTimeDaily.data

import androidx.annotation.Keep

/**
 * Backticks are needed because package is a Kotlin keyword; the property name stays package.
 */
@Keep
data class TopAppsItemDataParams(
    val name: String? = "",
    val `package`: String = "",
    val usage: Long = 0
)
