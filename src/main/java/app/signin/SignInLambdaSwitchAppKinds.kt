package app.signin

import z2.u_2
import z2.w_2

/** SignInLambdaSwitch's kind 19 (the Google sign-in button's test tag), which no file constructs: split off, waiting. */
open class SignInLambdaSwitchAppKinds(kind: Int) : SignInLambdaSwitch(kind) {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            19 -> {
                p1 as z2.k_2
                w_2.a[14]
                u_2.y.a(p1, "google_sign_in")
                return Unit
            }
            else -> return super.invoke(p1)
        }
    }
}
