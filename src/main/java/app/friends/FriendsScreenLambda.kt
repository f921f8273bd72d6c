package app.friends

import app.chart.DisposeAction
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The meaning of first, second and flag depends on caseIndex. The secondary constructor puts text
 * in first and state in second for case 1.
 */
class FriendsScreenLambda(
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
    private val caseIndex: Int
) :
    Function1<Any?, Any?> {

    constructor(flag: Boolean, text: String, state: x0.b3_2) : this(text, flag, state, 1)

    override fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val coroutineScope = first as CoroutineScope
                val state = second as g1.k2_2
                // Cleared by the disposable to stop the launched task
                val flag = BooleanRef()
                flag.element = true
                coroutineScope.launch(
                    Dispatchers.IO,
                    block = TrialTaskLambda(flag, this.flag, state, null, 0)
                )
                // The disposable gets the same BooleanRef the task was given, so a change made on
                // disposal is visible to the running task.
                return StopFlagDisposable(flag, 0)
            }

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
