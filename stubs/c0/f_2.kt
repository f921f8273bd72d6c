package c0

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands for the library's merged interaction collectors (kind 3: a press counter in a Ref,
 * kind 7: a list of live interactions) that Compose modifier nodes pass to their interaction
 * flows. The nodes themselves are library internals the code does not hold, so the collector
 * only receives the values.
 */
class f_2(private val kind: Int, private val first: Any?, private val second: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
