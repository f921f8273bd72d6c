package app.premium

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

/** The premium plan's state as the session start buttons check it. */
object PremiumStatus {
    /**
     * Whether the premium plan is active (the stored subscription status); without it the start
     * buttons go to the purchase screen.
     */
    @JvmStatic
    fun isPremium(): Boolean = GalvebexSharedPrefs.PREMIUM_SUB_STATUS
}
