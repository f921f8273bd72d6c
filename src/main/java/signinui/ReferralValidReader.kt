package signinui

import com.airbnb.mvrx.Async
import app.signin.SignInSignUpState

internal object ReferralValidReader {
    /**
     * Returns isReferralCodeValid as is, still wrapped in Async and possibly incomplete.
     */
    operator fun get(state: SignInSignUpState): Async<Boolean> = state.isReferralCodeValid
}
