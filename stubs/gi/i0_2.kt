package gi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Forwards to kotlinx.coroutines.flow: k is Flow.collect(collector). */
object i0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun k(flow: Flow<*>, collector: FlowCollector<*>) = (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>)
}
