package hi

import kotlinx.coroutines.flow.FlowCollector

/** Forwards to kotlinx.coroutines.flow.internal.NopCollector: a is the collector that drops every value. */
object q_2 {
    @JvmField
    val a: FlowCollector<Any?> = FlowCollector { }
}
