/*
 * Runs email sign-in, Google sign-in and email sign-up through Firebase Auth, and keeps only a
 * loading flag in the Mavericks state. Each sign-in or sign-up sets isLoading to true. It then
 * either links the new credential to the current anonymous user or, when there is none, signs in
 * or creates the account directly. Success goes through handleSignInSuccess or handleSuccessUser,
 * which clear loading and pass uid, username and referral code on. Failures either clear loading
 * or go to a listener built with this view model. All results arrive on Task callbacks after the
 * public method has returned.
 */
package org.syretec.galvebex.features.signInSignUp

import android.app.Activity
import android.widget.Toast
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import app.ui.components2.getAuth
import app.ui.components2.getCurrentUser
import logging.LoggerHolder
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.auth.GoogleAuthProvider
import org.syretec.galvebex.features.signInSignUp.data.SignInSignUpData
import signinui.OnboardingCompleteAction
import viewmodel.BaseViewModel
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import viewmodels.SignInRepository
import app.signin.GoogleSignInCompleteListener
import app.signin.SignInFailureListener
import app.signin.SignInSignUpState

class SignInSignUpViewModel(
    initialState: SignInSignUpState,
    repository: SignInRepository,
    val apiService: ApiService
) : BaseViewModel<SignInSignUpState>(initialState) {

    /** apiService under the name the sign-in tasks read it by. */
    val apiParams: ApiService get() = apiService

    /**
     * Mavericks calls create to build the view model, with a new SignInRepository and the api held
     * in ApiHolder.
     */
    companion object : MavericksViewModelFactory<SignInSignUpViewModel, SignInSignUpState> {
        /** The request code of the Google sign-in screen. */
        @JvmField
        val requestCode = 9001

        override fun create(
            viewModelContext: ViewModelContext,
            state: SignInSignUpState
        ): SignInSignUpViewModel {
            val signInSignUpRepository = SignInRepository()
            val api = ApiHolder.api
            return SignInSignUpViewModel(state, signInSignUpRepository, api)
        }
    }

    /**
     * Signs in with email and password; callers reach it directly or through signInWithEmail.
     */
    fun signIn(
        email: String,
        password: String,
        activity: Activity,
        referralCode: String?,
        onSignInTaskComplete: OnboardingCompleteAction?
    ) {
        setState { copy(isLoading = true) }
        LoggerHolder.log()
        // checkNotEmpty throws IllegalArgumentException on an empty email or password, so callers
        // must check the fields before calling.
        Preconditions.checkNotEmpty(email)
        Preconditions.checkNotEmpty(password)
        val credential = EmailAuthProvider.getCredential(email, password)
        // Linking keeps the anonymous user's uid, so that account becomes the email account; a
        // signed-out or non-anonymous user signs in directly in the else branch.
        if (getCurrentUser()?.isAnonymous == true) {
            val user = getCurrentUser()
            if (user != null) {
                LoggerHolder.log()
                if (user.isAnonymous) {
                    LoggerHolder.log()
                    user.linkWithCredential(credential)
                        .addOnSuccessListener { authResult ->
                            handleSignInSuccess(
                                referralCode,
                                onSignInTaskComplete,
                                null
                            )
                        }.addOnFailureListener {
                            // A link rejected with FirebaseAuthInvalidUserException falls back to
                            // a plain sign-in, and the lambda finishes it like a direct sign-in.
                            handleSignInErrors(it, email, password, activity, SignInFailureListener(this, 1)) {
                                handleSignInSuccess(referralCode, onSignInTaskComplete, password)
                            }
                        }
                }
            }
        } else {
            // The activity-scoped success listener is removed when the activity stops, so a
            // sign-in that finishes after that does not call back.
            getAuth()?.signInWithEmailAndPassword(email, password)
                ?.addOnSuccessListener(activity) { authResult ->
                    handleSignInSuccess(referralCode, onSignInTaskComplete, password)
                }?.addOnFailureListener(SignInFailureListener(this, 1))
        }
    }

    /**
     * Reads the current user after the task has finished, so uid and email are those of the
     * account now signed in. When the account has no email, username falls back to the uid: email
     * null and uid "abc" give username "abc".
     */
    private fun handleSignInSuccess(
        referralCode: String?,
        onSignInTaskComplete: OnboardingCompleteAction?,
        authToken: String?
    ) {
        val uid = getCurrentUser()?.uid
        val username = getCurrentUser()?.email ?: getCurrentUser()?.uid
        setLoading(false)
        onSignInTaskComplete?.onSuccess(
            SignInSignUpData(
                uid = uid,
                username = username,
                authToken = authToken,
                referralCode = referralCode
            )
        )
    }

    private fun handleSignInErrors(
        it: Exception,
        email: String,
        password: String,
        activity: Activity,
        onFailed: SignInFailureListener,
        onSignedIn: () -> Unit
    ) {
        // An account that the link can't find is signed in instead, and then handled as signed in;
        // any other failure is shown as the caller's own sign-in or sign-up shows it.
        if (it is FirebaseAuthInvalidUserException) {
            LoggerHolder.log()
            getAuth()
                ?.signInWithEmailAndPassword(email, password)
                ?.addOnSuccessListener(activity) { authResult ->
                    LoggerHolder.log()
                    onSignedIn()
                }?.addOnFailureListener {
                    LoggerHolder.log()
                    // A failed fallback sign-in only clears loading; onFailed is not called on
                    // this path.
                    setLoading(false)
                }
        } else {
            onFailed.onFailure(it)
        }

    }

    /**
     * Same link-or-sign-in flow as signIn, driven by the Google account's ID token; the method
     * takes no completion callback.
     */
    fun signInWithGoogle(
        account: GoogleSignInAccount,
        activity: Activity,
        referralCode: String?
    ) {
        setState { copy(isLoading = true) }
        val idToken = account.idToken
        // The credential is built from the ID token alone, with no access token.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        LoggerHolder.log()

        if (getCurrentUser()?.isAnonymous == true) {
            val user = getCurrentUser()
            if (user != null) {
                LoggerHolder.log()
                if (user.isAnonymous) {
                    LoggerHolder.log()
                    user.linkWithCredential(credential)
                        .addOnSuccessListener { authResult ->
                            handleSignInSuccess(referralCode, OnboardingCompleteAction(null, null, 0), null)
                        }.addOnFailureListener {
                            LoggerHolder.log()
                            // As with email sign-in, a link rejected as an invalid user is retried
                            // as a direct sign-in with the same credential.
                            if (it is FirebaseAuthInvalidUserException) {
                                LoggerHolder.log()
                                getAuth()?.signInWithCredential(credential)
                                    ?.addOnSuccessListener(activity) { authResult -> handleSignInSuccess(referralCode, OnboardingCompleteAction(null, null, 0), null) }
                                    ?.addOnFailureListener { setLoading(false) }
                            } else {
                                setLoading(false)
                                // Every other link failure clears loading first, then passes the
                                // exception with the credential, account and activity to
                                // GoogleSignInCompleteListener.
                                GoogleSignInCompleteListener(credential, this, account, activity).onFailure(it)
                            }
                        }
                }
            }
        } else {
            getAuth()?.signInWithCredential(credential)
                ?.addOnSuccessListener(activity) { authResult -> handleSignInSuccess(referralCode, OnboardingCompleteAction(null, null, 0), null) }
                ?.addOnFailureListener {
                    setLoading(false)
                    // A failed direct Google sign-in shows the exception message as a short toast.
                    Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                }
        }
    }

    /**
     * The only place after start-up that clears the flag; every success handler and most failure
     * paths call it.
     */
    fun setLoading(loading: Boolean) {
        setState { copy(isLoading = loading) }
    }

    /** The sign-in listeners' name for [setLoading]. */
    fun setSigningIn(signingIn: Boolean) = setLoading(signingIn)

    /** The sign-in listeners' name for [signIn]. */
    fun signInWithEmail(
        email: String,
        password: String,
        activity: Activity,
        referralCode: String?,
        onSignInTaskComplete: OnboardingCompleteAction?
    ) = signIn(email, password, activity, referralCode, onSignInTaskComplete)

    /** The sign-in listeners' name for [signUp]. */
    fun signUpWithEmail(
        email: String,
        password: String,
        activity: Activity,
        referralCode: String?,
        onSignUpTaskComplete: OnboardingCompleteAction?
    ) = signUp(email, password, activity, referralCode, onSignUpTaskComplete)

    /**
     * Creates an email account, or links it to the current anonymous user; it mirrors signIn
     * except for the direct path and the weak-password case.
     */
    fun signUp(
        email: String,
        password: String,
        activity: Activity,
        referralCode: String?,
        onSignUpTaskComplete: OnboardingCompleteAction?
    ) {
        setState { copy(isLoading = true) }
        LoggerHolder.log()
        Preconditions.checkNotEmpty(email)
        Preconditions.checkNotEmpty(password)
        val credential = EmailAuthProvider.getCredential(email, password)

        if (getCurrentUser()?.isAnonymous == true) {
            val user = getCurrentUser()
            if (user != null) {
                LoggerHolder.log()
                if (user.isAnonymous) {
                    LoggerHolder.log()
                    user.linkWithCredential(credential)
                        .addOnSuccessListener { authResult ->
                            handleSuccessUser(referralCode, onSignUpTaskComplete, null)
                        }.addOnFailureListener {
                            // A weak password on link only clears loading. It is not retried and
                            // not passed to a listener.
                            if (it is FirebaseAuthWeakPasswordException) {
                                LoggerHolder.log()
                                setLoading(false)
                            } else {
                                // Other link failures, such as an unknown user, fall back to
                                // signing in with the same email and password, then finish as a
                                // sign-up.
                                handleSignInErrors(it, email, password, activity, SignInFailureListener(this, 0)) {
                                    handleSuccessUser(referralCode, onSignUpTaskComplete, password)
                                }
                            }
                        }
                }
            }
        } else {
            // With no anonymous user, a new account is created directly; failures go to
            // SignInFailureListener(this, 0) rather than (this, 1) as in signIn.
            getAuth()?.createUserWithEmailAndPassword(email, password)
                ?.addOnSuccessListener(activity) { authResult ->
                    handleSuccessUser(referralCode, onSignUpTaskComplete, password)
                }
                ?.addOnFailureListener(SignInFailureListener(this, 0))
        }
    }

    /**
     * Builds the same SignInSignUpData as handleSignInSuccess and hands it to the sign-up callback
     * after clearing loading.
     */
    private fun handleSuccessUser(
        referralCode: String?,
        onSignUpTaskComplete: OnboardingCompleteAction?,
        authToken: String?
    ) {
        val uid = getCurrentUser()?.uid
        val username = getCurrentUser()?.email ?: getCurrentUser()?.uid

        LoggerHolder.log()
        setLoading(false)
        onSignUpTaskComplete?.onSuccess(
            SignInSignUpData(
                username = username,
                uid = uid,
                authToken = authToken,
                referralCode = referralCode
            )
        )
    }

    /**
     * Sends a password-reset e-mail to [email] (RecoverPassword's "send recovery link"); [onSuccess]
     * runs once the mail is sent.
     */
    fun sendPasswordResetEmail(email: String, onSuccess: () -> Unit) {
        // A failed send is ignored: onSuccess runs only when the task succeeds, and loading state
        // is not touched.
        getAuth()?.sendPasswordResetEmail(email)?.addOnCompleteListener { task ->
            if (task.isSuccessful) onSuccess()
        }
    }
}
