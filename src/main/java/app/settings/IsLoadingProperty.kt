/*
 * Holds a reusable property reference to SignInSignUpState's isLoading flag.
 */
package app.settings

import app.signin.SignInSignUpState

object IsLoadingProperty {
    val instance = SignInSignUpState::isLoading
}
