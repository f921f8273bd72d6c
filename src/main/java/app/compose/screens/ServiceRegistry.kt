package app.compose.screens

import androidx.compose.runtime.MutableState
import app.signin.SignInSignUpState

/** Holds the state of the sign-in page on screen, rebound by SignInPageBody on each composition. */
object ServiceRegistry {
    @JvmStatic
    var screenState: MutableState<SignInSignUpState>? = null
        private set

    @JvmStatic
    fun bindScreenState(state: MutableState<SignInSignUpState>) {
        screenState = state
    }
}
