package signinui

import androidx.compose.runtime.MutableState
import analytics.Analytics
import app.data.HomeDataSource
import app.focus.session.SessionPageUtils
import time.Clock
import app.links.AppUtils
import com.airbnb.mvrx.Async
import kotlinx.coroutines.delay
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import org.syretec.galvebex.features.splashScreen.data.UserProfileUser

/**
 * Kind comes from the secondary constructors: 0 holds the referral states, 1 the count state.
 * Unused fields are null, so the !! below only holds for the matching kind.
 */
internal class StartupTasksCoroutine private constructor(
    private val kind: Int,
    private val referralState: MutableState<Boolean>?,
    private val referralValidState: MutableState<Async<*>>?,
    private val countState: MutableState<String>?,
) {
    constructor(referralState: MutableState<Boolean>, referralValidState: MutableState<Async<*>>) :
        this(0, referralState, referralValidState, null)

    constructor(countState: MutableState<String>) : this(1, null, null, countState)

    suspend operator fun invoke() {
        when (kind) {
            0 -> closeReferralCode()
            else -> loadHomeStats()
        }
    }

    suspend fun closeReferralCode() {
        val referral = referralState!!
        // Only closes when validation returned true and the referral field is still open.
        if (referralValidState!!.value() == true && referral.value) {
            // Waits one second before closing the field.
            delay(1000L)
            referral.value = false
            Analytics.logEvent(
                "signInSignUp",
                "SignUpReferral",
                "close_referral_code"
            )
        }
    }

    suspend fun loadHomeStats() {
        Analytics.logEvent(
            "sessionPage",
            "HomePage",
            "open_home_page"
        )
        val state = countState!!
        // The count is shown as text, for example 3 items becomes "3".
        val size = HomeDataSource.fetchItems().size
        state.value = size.toString()

        val prefs = GalvebexSharedPrefs
        if (!prefs.PREMIUM_SUB_STATUS) {
            val data =
                AppUtils.fromJson(UserProfileData::class.java, prefs.USER_PROFILE_STORAGE_DATA) as UserProfileData?
            val user: UserProfileUser? = data?.user
            // With no stored profile or expiry this falls back to now, so the elapsed time is near
            // zero.
            val longValue: Long = user?.freeTrialExpiry ?: Clock().time
            val elapsed = Clock(longValue).adjust(-1, Clock().time).millis
            // If under 3000 ms, an active quick session of type 4 is stopped.
            if (elapsed < 3000L) {
                if (SessionPageUtils.checkQuickSessionStatus(4)) {
                    SessionPageUtils.stopSession()
                }
            }
        }
        // Set once; later runs leave it true.
        if (!prefs.IS_FIRST_TIME_SHOW_POPUP) {
            prefs.IS_FIRST_TIME_SHOW_POPUP = true
        }
    }
}
