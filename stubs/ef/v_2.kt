package ef

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands for the library's merged flow collectors (kinds 0 and 4) made with their owner; the
 * owners are library internals the code does not hold, so the collector only receives the values.
 */
class v_2(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
