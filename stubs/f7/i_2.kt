package f7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Forwards to kotlinx.coroutines.flow.SafeFlow (what flow { } builds): a Flow made from its block. */
open class i_2(private val source: Flow<Any?>) : Flow<Any?> by source {
    @Suppress("UNCHECKED_CAST")
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(flow(block))
}
