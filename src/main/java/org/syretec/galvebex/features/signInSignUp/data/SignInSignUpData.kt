/*
 * Result that sign-in and sign-up success hand to OnboardingCompleteAction; every field may be
 * null.
 */
package org.syretec.galvebex.features.signInSignUp.data

import androidx.annotation.Keep

@Keep
data class SignInSignUpData(
    val uid: String?,
    val username: String?,
    val authToken: String?,
    val referralCode: String?,
)
