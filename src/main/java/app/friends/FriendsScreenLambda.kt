/*
 * Acts as a one-argument callback that, in case 0, launches a background task on the IO dispatcher
 * and returns a disposable holding that task's stop flag; every other case throws.
 */
package app.friends

import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class FriendsScreenLambda(
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
    private val caseIndex: Int
) :
    Function1<Any?, Any?> {

    /**
     * Selects case 1, which always throws; the text becomes first and the state becomes second.
     */
    constructor(flag: Boolean, text: String, state: x0.b3_2) : this(text, flag, state, 1)

    override fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val coroutineScope = first as CoroutineScope
                val state = second as g1.k2_2
                // Cleared by the disposable to stop the launched task
                val flag = BooleanRef()
                flag.element = true
                // The task and the returned disposable get the same BooleanRef instance, so a
                // change one makes is seen by the other.
                coroutineScope.launch(
                    Dispatchers.IO,
                    block = TrialTaskLambda(flag, this.flag, state, null, 0)
                )
                return StopFlagDisposable(flag, 0)
            }

            else -> throw IllegalStateException("FriendsScreenLambda case $caseIndex: its body stands in FriendsScreenLambdaLibraryCopies")
        }
    }
}
