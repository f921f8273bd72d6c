package ii

import kotlin.coroutines.CoroutineContext

/**
 * Stands for kotlinx.coroutines.internal.Segment (internal) as a select clause holds it: h is
 * onCancellation(index, context) for the slot it took.
 */
abstract class q_2 {
    abstract fun h(index: Int, context: CoroutineContext)
}
