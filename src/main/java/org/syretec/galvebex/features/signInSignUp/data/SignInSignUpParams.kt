/*
 * Carries the fields sent to sign in or sign up. Defaults are evaluated each time an instance is
 * built, so Uid is whoever is signed in at that moment, or an empty string when nobody is.
 */
package org.syretec.galvebex.features.signInSignUp.data

import androidx.annotation.Keep
import app.ui.components2.getCurrentUser
import java.util.Locale
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

@Keep
data class SignInSignUpParams(
    val AccountType: String = "google",
    val Uid: String = getCurrentUser()?.uid ?: "",
    val Email: String? = null,
    val Username: String? = null,
    val ReferredBy: String? = null,
    val Password: String? = null,
    // Falls back to the device locale when no country code has been stored
    val countyCode: String? = GalvebexSharedPrefs.DEVICE_COUNTRY_CODE.ifEmpty { Locale.getDefault().country }
) {
    // Replaces the generated toString so that a non-null Password prints as four asterisks, and
    // logging an instance never shows it.
    override fun toString(): String {
        return "SignInSignUpParams(" +
                "AccountType=$AccountType, " +
                "Uid=$Uid, " +
                "Email=$Email, " +
                "Username=$Username, " +
                "ReferredBy=$ReferredBy, " +
                "Password=${if (Password == null) "null" else "****"}, " +
                "countyCode=$countyCode" +
                ")"
    }
}
