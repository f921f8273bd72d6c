package gi

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to kotlinx.coroutines.flow's mapLatest body: the transformLatest block that emits
 * transform(value) for each value (made with the transform and a continuation, as compiled).
 */
class t_2(private val transform: Any, completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) =
        collector.emit((transform as suspend (Any?) -> Any?).invoke(value))
}
