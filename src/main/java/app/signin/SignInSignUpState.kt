/*
 * Immutable screen state holding a temp string, a loading flag and the referral code check result.
 */
package app.signin

import com.airbnb.mvrx.Async
import t8.e0_2
import t8.n_2

data class SignInSignUpState(
    val temp: String = "",
    val isLoading: Boolean = false,
    val isReferralCodeValid: Async<Boolean> = e0_2.b

) : n_2
