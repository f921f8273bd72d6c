/*
 * Request parameters holding an account type, "google" by default, and the current user's uid,
 * which is empty when signed out.
 */
package org.syretec.galvebex.features.signInSignUp.data

import androidx.annotation.Keep
import app.ui.components2.getCurrentUser

@Keep
data class AnonymousAuthParams(
    val AccountType: String = "google",
    val Uid: String = getCurrentUser()?.getUid().orEmpty()
)
