package app.rating

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

/** Whether the in-app review may be asked for: once the app has been opened three times. */
object ReviewEligibility {
    @JvmStatic
    fun isEligible(): Boolean = GalvebexSharedPrefs.NO_OF_TIMES_APP_OPEN >= 3
}
