package app.signin

/**
 * The state update after a failed sign-in (SignInFailureListener): loading ends. [kind] is 1 after
 * a failed sign-up, 0 after a failed sign-in; both end the same way.
 */
internal class RemoveAndSetFieldContinuation(val kind: Int) : (SignInSignUpState) -> SignInSignUpState {
    override fun invoke(state: SignInSignUpState): SignInSignUpState = state.copy(isLoading = false)
}
