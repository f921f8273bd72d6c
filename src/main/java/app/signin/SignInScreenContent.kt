package app.signin

import g1.n_2
import sh.d_2
import app.compose.helpers.i_2
import app.compose.helpers.t0_2
import x5.e_2

internal object SignInScreenContent : Function4<i_2, e_2, n_2, Int, Any> {
    /**
     * The incoming changed flags are not forwarded; the content call always receives 0.
     */
    override fun invoke(
        scope: i_2,
        backStackEntry: e_2,
        composer: n_2,
        changed: Int
    ): Any {
        // Screen content with its three optional parameters left at their defaults
        t0_2.d(null, null, null, composer, 0, 7)
        return Unit
    }

}
