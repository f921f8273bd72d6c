/*
 * Holds a mutable timestamp, which defaults to Clock().millis at creation, and an available count
 * that defaults to five.
 */
package org.syretec.galvebex.features.buddyOption.data

import androidx.annotation.Keep
import time.Clock

@Keep
data class TorteMexTime(var timeStamp: Long = Clock().millis, var countAvailable : Int = 5)
