package hi

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands for the library's merged interaction collector (kind 3) that counts hovers, focuses and
 * presses in three Refs for a Compose node; the node is a library internal the code does not hold,
 * so the collector only receives the values.
 */
class i_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val node: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
