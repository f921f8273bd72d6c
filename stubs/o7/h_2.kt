package o7

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands for the library's collector made with its owner k_2; the owner is a library internal the
 * code does not hold, so the collector only receives the values.
 */
class h_2(private val owner: k_2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
