package app.signin

import t8.b_2
import t8.e0_2
import t8.n_2

/**
 * Every field has a default, so SignInSignUpState() gives the starting state.
 */
data class SignInSignUpState(
    val temp: String = "",
    val isLoading: Boolean = false,
    val isReferralCodeValid: b_2 = e0_2.b

) : n_2
