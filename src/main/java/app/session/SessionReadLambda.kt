/*
 * A two-argument suspend function whose branch is chosen by caseIndex. Case 0 logs a read error
 * and emits e5.b_2(true). Case 1 emits the first state that differs from a shared fallback, case 2
 * forwards another flow, and any other index runs the stored block.
 */
package app.session

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

public class SessionReadLambda private constructor(
    private val caseIndex: Int,
    private val scope: vi.d_2?,
    private val block: (suspend (x0.q_2) -> Any?)?,
) : suspend (Any?, Any?) -> Unit {

    constructor(caseIndex: Int) : this(caseIndex, null, null)

    /**
     * Only this constructor sets scope and block, and it forces index 3. Instances built with just
     * an index must use 0, 1 or 2, since the else branch dereferences both with !!.
     */
    constructor(scope: vi.d_2, block: suspend (x0.q_2) -> Any?) : this(3, scope, block)

    public override suspend fun invoke(first: Any?, second: Any?) {
        when (caseIndex) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                val throwable = second as Throwable
                Log.e("FirebaseSessionsRepo", "Error reading stored session data.", throwable)
                collector.emit(e5.b_2(true))
            }
            1 -> {
                val collector = first as FlowCollector<Any?>
                val states = second as Array<f7.c_2>
                // First entry that differs from the shared fallback value, else the fallback itself
                val fallback = f7.a.a
                // Example: states [fallback, X, Y] emit X, while an empty array or one holding
                // only fallback emits fallback.
                collector.emit(states.firstOrNull { it != fallback } ?: fallback)
            }
            2 -> {
                val collector = first as FlowCollector<Any?>
                // Every value of the flow held in field b is re-emitted to the collector until
                // that flow completes.
                collector.emitAll((second as nn.g_2).b)
            }
            else -> {
                block!!.invoke(scope!!.a_3 as x0.q_2)
            }
        }
    }
}
