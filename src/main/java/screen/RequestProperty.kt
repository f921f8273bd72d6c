package screen

import app.signin.SignInSignUpState

/** The sign-in state's request in flight (its only Async field, the referral code check), as the sign-in screen collects it. */
object RequestProperty {
    @JvmField
    val INSTANCE = SignInSignUpState::isReferralCodeValid
}
