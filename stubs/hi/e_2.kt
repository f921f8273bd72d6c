package hi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Stands for kotlinx.coroutines.flow.internal.ChannelFlow over the flow it is built on: a is collect. */
open class e_2(private val flow: Flow<Any?>) : Flow<Any?> by flow {
    suspend fun a(collector: FlowCollector<Any?>) = collect(collector)
}
