/*
 * Takes an AuthResult handed in as an untyped argument, reads from its AdditionalUserInfo whether
 * the user is new, and clears GalvebexSharedPrefs.IS_MIXPANEL_ID_SET. It then passes the email,
 * that flag and a SignInResultHandler built from the view model into a SuspendDispatchLambda. kind
 * picks the handler kind: 0 gives handler kind 0, and every other value gives 1.
 */
package app.signin

import app.animation.SuspendDispatchLambda
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.AdditionalUserInfo
import di.e1_2
import di.f0_2
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel

/**
 * kind 0 takes the first branch and every other value takes the second, so kind 7 also builds
 * SignInResultHandler kind 1.
 */
class AuthResultHandler(val email: String, val viewModel: SignInSignUpViewModel, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null result is accepted; the safe calls then leave the new-user flag null
                // instead of throwing.
                val authResult2 = p1 as AuthResult?
                val b2: AdditionalUserInfo? = authResult2?.additionalUserInfo
                // bool2 is true or false from isNewUser, or null when there is no result or no
                // AdditionalUserInfo.
                val bool2 = if (b2 != null) b2.isNewUser else null
                val email2 = email
                val viewModel2 = viewModel
                val signInResultHandler2 = SignInResultHandler(viewModel2, 0)
                // The flag is reset before the dispatch is started, so the work started next sees
                // it unset.
                GalvebexSharedPrefs.IS_MIXPANEL_ID_SET = false
                f0_2.u(e1_2.a, ki.e_2.c, null, SuspendDispatchLambda(email2, bool2, signInResultHandler2, null, 10), 2)
            }
            else -> {
                bp.a.b(*arrayOfNulls<Any>(0))
                val authResult = p1 as AuthResult?
                val b: AdditionalUserInfo? = authResult?.additionalUserInfo
                val bool = if (b != null) b.isNewUser else null
                val email = email
                val viewModel = viewModel
                val signInResultHandler = SignInResultHandler(viewModel, 1)
                GalvebexSharedPrefs.IS_MIXPANEL_ID_SET = false
                f0_2.u(e1_2.a, ki.e_2.c, null, SuspendDispatchLambda(email, bool, signInResultHandler, null, 10), 2)
            }
        }
        // Returns Unit on every path to satisfy the Function1<Any?, Any?> contract.
        return Unit
    }
}
