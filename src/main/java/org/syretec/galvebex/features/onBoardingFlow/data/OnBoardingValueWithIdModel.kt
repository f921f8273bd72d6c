/*
 * Pairs an English value with a second value, both defaulting to empty strings.
 */
package org.syretec.galvebex.features.onBoardingFlow.data

import androidx.annotation.Keep

@Keep
data class OnBoardingValueWithIdModel(
    val englishValue: String = "",
    val value: String = ""
)
