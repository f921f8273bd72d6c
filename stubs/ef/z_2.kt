package ef

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands for a library's merged transformLatest block (kind 2, made with its arity and
 * continuation as compiled): each value is emitted as it comes.
 */
class z_2(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) = collector.emit(value)
}
