package app.friends

import app.chart.DisposeAction

/**
 * FriendsScreenLambda's cases that copy library internals (material3 Snackbar's semantics block and
 * the navigation host's back-stack entry listener), split off: nothing on a job's path constructs them.
 */
open class FriendsScreenLambdaLibraryCopies(
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
    private val caseIndex: Int
) :
    FriendsScreenLambda(first, flag, second, caseIndex) {

    override fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            1 -> {
                val returnValue: String = this.first as String
                val snackbar: x0.b3_2 = this.second as x0.b3_2
                val semanticsReceiver = receiver as z2.k_2
                // The extra semantics property is applied only when flag is set. The text and the
                // action below are always applied.
                if (this.flag) {
                    z2.u_2.j.a(semanticsReceiver, z2.e_2())
                }

                z2.u_2.d.a(semanticsReceiver, returnValue)
                z2.w_2.a(semanticsReceiver, x0.z2_2(snackbar, 0))
                return Unit
            }

            else -> {
                // Any caseIndex other than 0 or 1 needs first to be x5.e_2 and second a List, or
                // the casts throw.
                val entry = this.first as x5.e_2
                val elements = this.second as List<*>
                val listener = y5.k_2(this.flag, elements, entry)
                entry.u.j.a(listener)
                return DisposeAction(21, entry, listener)
            }
        }
    }
}
