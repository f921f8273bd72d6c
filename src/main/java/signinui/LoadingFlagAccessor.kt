package signinui

import app.signin.SignInSignUpState

internal object LoadingFlagAccessor {
    /**
     * Reads only isLoading; no other field of the state affects the result.
     */
    operator fun get(state: SignInSignUpState): Boolean = state.isLoading
}
