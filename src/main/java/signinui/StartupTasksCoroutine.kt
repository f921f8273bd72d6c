package signinui

import androidx.compose.runtime.MutableState
import analytics.Analytics
import com.airbnb.mvrx.Async
import kotlinx.coroutines.delay

/**
 * Kind comes from the secondary constructors: 0 holds the referral states, 1 the count state.
 * Unused fields are null, so the !! below only holds for the matching kind. Kind 1 (the count
 * state's constructor and loadHomeStats) stands in StartupTasksCoroutineWaitingKinds.
 */
internal open class StartupTasksCoroutine protected constructor(
    private val kind: Int,
    private val referralState: MutableState<Boolean>?,
    private val referralValidState: MutableState<Async<*>>?,
    protected val countState: MutableState<String>?,
) {
    constructor(referralState: MutableState<Boolean>, referralValidState: MutableState<Async<*>>) :
        this(0, referralState, referralValidState, null)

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

    /** Kind 1's body stands in StartupTasksCoroutineWaitingKinds (it waits on HomeDataSource). */
    open suspend fun loadHomeStats() {
        throw IllegalStateException("StartupTasksCoroutine kind 1: its body stands in StartupTasksCoroutineWaitingKinds")
    }
}
